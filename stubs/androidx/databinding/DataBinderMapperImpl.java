// Stand-in for the androidx.databinding runtime: the app's merged mapper, starting from the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calleren.zuoye.student.DataBinderMapperImpl());
    }
}
