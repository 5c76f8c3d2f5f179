/*
 * Receives incoming intents and hands each one to a DispatchTask with code 10, posted on a Handler
 * with a one-second delay. onCreate does this for the launch intent and onNewIntent for each later
 * one, so repeated deliveries each post their own task.
 */
package br.com.dorveto.ligaonline.Activities;

import app.tasks.DispatchTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class LinkActivity extends AppCompatActivity {

    /**
     * Created along with the activity on the main thread, so the posted tasks run on that thread's
     * looper.
     */
    public final Handler handler = new Handler();
    public final String logTag = "DEBUG_APP1";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558450);
        Intent myIntent = getIntent();

        // The intent is handled after a one second delay.
        if (myIntent != null) {
            Log.d(logTag, "onCreate: parseIntent");
            Log.d(logTag, "parseIntent: parseIntent");

            handler.postDelayed(new DispatchTask(this, 10, myIntent), 1000L);
        } else {
            Log.d(logTag, "onCreate: INTENT NULL");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(logTag, "parseIntent: parseIntent");

        // The new intent is passed to the task directly; getIntent is not updated here, so it
        // still returns the launch intent.
        this.handler.postDelayed(new DispatchTask(this, 10, intent), 1000L);
    }
}
