package com.ixsaza;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: shows NewIdea as the app's one screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewIdea()).commit();
        }
    }
}
