/*
 * Displays an error report: the text view shows the message of the Throwable passed as the "e"
 * extra, followed by the "content" extra string.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordaza.wagas.R;

public class DebugActivity extends AppCompatActivity {
    TextView messageText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        messageText = findViewById(R.id.text);
        String content = getIntent().getStringExtra("content");
        Throwable e = (Throwable) getIntent().getSerializableExtra("e");
        // Needs a Throwable under "e"; if that extra is absent, e is null.
        messageText.setText(e.getMessage()+"  \n "+content);
    }
}
