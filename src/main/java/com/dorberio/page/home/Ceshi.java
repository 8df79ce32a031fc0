/*
 * Activity that only sets ceshi_layout as its content view and has no further logic.
 */
package com.dorberio.page.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hnhs.qsdj.R;

public class Ceshi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ceshi_layout);
    }


}
