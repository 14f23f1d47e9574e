/*
 * An AppCompatActivity subclass that adds nothing to its parent.
 */
package com.tc.library.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
