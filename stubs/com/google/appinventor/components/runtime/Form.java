// Stand-in for the App Inventor runtime's Form: the Activity behind each screen.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static final String START_VALUE = "APP_INVENTOR_START";
    private static Form activeForm;

    private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();
    private LinearLayout layout;
    private boolean resumedBefore;
    boolean foreground;
    private int alignHorizontal = 1;
    private int alignVertical = 1;
    private int titlebarTextColor = Color.WHITE;
    // Design values with nothing to apply on a plain activity.
    private int accentColor;
    private String appId;
    private boolean highQuality;
    private String receiveSharedText;
    private boolean showOptionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    // Each screen defines its components and events here.
    public void $define() {
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        foreground = true;
        if (resumedBefore) {
            EventDispatcher.dispatchEvent(this, "OnAppResume");
        }
        resumedBefore = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    // No stand-in component needs work after the design properties are set.
    public void callInitialize(Object component) {
    }

    public Object getStartValue() {
        String value = getIntent().getStringExtra(START_VALUE);
        return value == null ? "" : value;
    }

    public void startNewForm(String screenName, Object startValue) {
        Intent intent = new Intent().setClassName(this, getPackageName() + "." + screenName);
        if (startValue != null) {
            // The start value travels as its toString text, so getStartValue on the next screen
            // returns a string even when a number or list was passed, whereas App Inventor sends
            // it as JSON and decodes it back to its type.
            intent.putExtra(START_VALUE, startValue.toString());
        }
        startActivity(intent);
    }

    public void finishActivity() {
        finish();
    }

    public void finishApplication() {
        finishAffinity();
    }

    public void AccentColor(int color) {
        accentColor = color;
    }

    // 1 left, 2 right, 3 center.
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        gravity();
    }

    // 1 top, 2 center, 3 bottom.
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        gravity();
    }

    private void gravity() {
        layout.setGravity(HVArrangement.gravity(alignHorizontal, alignVertical));
    }

    public void AppId(String id) {
        appId = id;
    }

    public void AppName(String name) {
        setTaskDescription(new ActivityManager.TaskDescription(name));
    }

    public void HighQuality(boolean high) {
        highQuality = high;
    }

    public void NavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    public void PrimaryColor(int color) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void ReceiveSharedText(String mode) {
        receiveSharedText = mode;
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
    }

    public void Title(String title) {
        SpannableString text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(titlebarTextColor), 0, text.length(), 0);
        setTitle(text);
    }

    public void TitlebarTextColor(int color) {
        titlebarTextColor = color;
        Title(getTitle().toString());
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null && visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    public void StatusbarLightIcons(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        onDestroyListeners.add(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (OnDestroyListener listener : onDestroyListeners) {
            listener.onDestroy();
        }
        EventDispatcher.removeDispatchDelegate(this);
    }
}
