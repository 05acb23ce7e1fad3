package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Stand-in for the cocos2d-x engine's activity: the engine and its native game are not in this
 * repository. onCreate adds the view from onCreateView() beneath what the window already holds,
 * so a splash added before it stays on top until it is hidden.
 */
public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(onCreateView(), 0);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
