// Stand-in for the TaifunTextbox extension: watches a TextBox, raising AfterTextChanged on each
// change and EnterPressed on the IME action or enter key.
package com.google.appinventor.components.runtime;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TaifunTextbox extends AndroidNonvisibleComponent {
    private boolean enabled = true;

    public TaifunTextbox(ComponentContainer container) {
        super(container.$form());
    }

    public boolean Enabled() {
        return enabled;
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void RegisterTextBox(TextBox textBox) {
        EditText edit = (EditText) textBox.getView();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (enabled) EventDispatcher.dispatchEvent(TaifunTextbox.this, "AfterTextChanged", s.toString());
            }
        });
        edit.setOnEditorActionListener((v, actionId, event) ->
                enabled && EventDispatcher.dispatchEvent(this, "EnterPressed", v.getText().toString()));
    }
}
