package com.tc.library.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: subscribers get the events of their type sent after they subscribe.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * A LifecycleOwner owner ends the stream when it is destroyed.
     */
    public <T> Observable<T> toObservable(Object owner, Class<T> type) {
        Observable<T> events = bus.ofType(type);
        if (owner instanceof LifecycleOwner) {
            return events.compose(AndroidLifecycle.createLifecycleProvider((LifecycleOwner) owner)
                    .<T>bindUntilEvent(Lifecycle.Event.ON_DESTROY));
        }
        return events;
    }
}
