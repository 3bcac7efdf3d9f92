package com.jalvabex.work.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens: the AppCompat activity that presenters are attached to.
 */
public abstract class BaseCoreActivity extends AppCompatActivity {
}
