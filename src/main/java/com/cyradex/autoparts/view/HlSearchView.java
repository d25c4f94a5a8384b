/*
 * Custom search bar that inflates a layout holding an edit field, a clear icon and a microphone
 * icon, and reports user actions through four optional callbacks that callers set after
 * construction. The constructor reads the hint and a toast text from styled attributes, leaves the
 * field unfocusable with the keyboard hidden, and then wires the listeners in initView. Typing
 * toggles the clear icon and forwards the text. Pressing Enter, or an editor action 3 or 6 on
 * non-blank text, hides the keyboard and sends the query. Tapping the field calls searchPoint and
 * losePoint undoes it, so the two alternate focus and keyboard state.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyradex.autoparts.R;

public class HlSearchView extends RelativeLayout {
    EditText etSearchView;
    ImageView ivDel;
    ImageView ivMicroSearch;

    InterfaceSearch interfaceSearch;
    InterfaceTextChanged interfaceTextChanged;
    InterfaceHasFocuse interfaceHasFocuse;
    InterfaceMicroSearch interfaceMicroSearch;

    String textHint;
    String stringTip;

    public HlSearchView(Context context) {
        this(context, null);
    }

    public HlSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HlSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this, true);
        this.etSearchView = (EditText) findViewById(R.id.etSearch);
        this.ivDel = (ImageView) findViewById(R.id.ivDel);
        this.ivMicroSearch = (ImageView) findViewById(R.id.ivMicro);
        // Runs before the attributes are read, so the field starts unfocusable; only a tap on the
        // field, through searchPoint, makes it focusable again.
        losePoint(context);
        TypedArray hlSearchType = context.obtainStyledAttributes(attrs, R.styleable.HlSearchView);
        this.textHint = hlSearchType.getString(R.styleable.HlSearchView_textHint);
        if (this.textHint == null) {
            // Falls back to a built-in hint when the textHint attribute is not set in the layout.
            this.textHint = "请输入搜索内容";
        }
        this.etSearchView.setHint(this.textHint);
        this.stringTip = hlSearchType.getString(R.styleable.HlSearchView_toastInfo);
        // Every attribute read must come before recycle, because the TypedArray must not be used
        // afterwards.
        hlSearchType.recycle();
        // Listeners are attached last, after the three child views above have been found.
        initView();
    }

    public void setInterfaceSearchListener(InterfaceSearch interfaceSearch) {
        this.interfaceSearch = interfaceSearch;
    }

    public void setInterfaceTextChanged(InterfaceTextChanged interfaceTextChanged) {
        this.interfaceTextChanged = interfaceTextChanged;
    }

    public void setInterfaceHasFocuse(InterfaceHasFocuse interfaceHasFocuse) {
        this.interfaceHasFocuse = interfaceHasFocuse;
    }

    public void setInterfaceMicroSearchListener(InterfaceMicroSearch interfaceMicroSearch) {
        this.interfaceMicroSearch = interfaceMicroSearch;
    }


    private void initView() {
        ivDel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with empty text, which hides this icon and
                // reports null to the text-changed callback.
                HlSearchView.this.etSearchView.setText(null);
            }
        });
        ivMicroSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HlSearchView.this.interfaceMicroSearch != null) {
                    HlSearchView.this.interfaceMicroSearch.microSearchStart();
                }
            }
        });
        etSearchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the focusability that losePoint removed and opens the keyboard.
                HlSearchView.this.searchPoint(HlSearchView.this.etSearchView.getContext());
            }
        });
        etSearchView.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (HlSearchView.this.interfaceHasFocuse != null) {
                    HlSearchView.this.interfaceHasFocuse.hasFocuse(Boolean.valueOf(hasFocus));
                }
            }
        });
        this.etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key event with code 66 searches even when the text is empty, in which case
                // searchTextEventAction reports null instead of a query.
                if (event != null && 66 == event.getKeyCode()) {
                    HlSearchView.this.losePoint(HlSearchView.this.etSearchView.getContext());
                    HlSearchView.this.searchTextEventAction(v.getText().toString());
                    return true;
                } else if ((actionId != 3 && actionId != 6) || HlSearchView.this.etSearchView.getText().toString().trim().length() <= 0) {
                    return false;
                } else {
                    HlSearchView.this.losePoint(HlSearchView.this.etSearchView.getContext());
                    HlSearchView.this.searchTextEventAction(v.getText().toString());
                    return true;
                }
            }
        });
        this.etSearchView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is reported to the callback as null rather than as an empty sequence.
                if (TextUtils.isEmpty(s)) {
                    HlSearchView.this.ivDel.setVisibility(View.GONE);
                    if (HlSearchView.this.interfaceTextChanged != null) {
                        HlSearchView.this.interfaceTextChanged.searchTextChanged(null);
                        return;
                    }
                    return;
                }
                HlSearchView.this.ivDel.setVisibility(View.VISIBLE);
                if (HlSearchView.this.interfaceTextChanged != null) {
                    HlSearchView.this.interfaceTextChanged.searchTextChanged(s);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Empty text is reported as null and anything else is trimmed. Whitespace-only text arriving
     * through the Enter path passes the emptiness check, so "   " is sent as "".
     */
    private void searchTextEventAction(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            if (this.interfaceSearch != null) {
                this.interfaceSearch.search(searchText.trim());
            }
        } else if (this.interfaceSearch != null) {
            this.interfaceSearch.search(null);
        }
    }

    /**
     * setText fires the text watcher, so the clear icon and the text-changed callback update as if
     * the user had typed.
     */
    public void setContent2TextView(String string) {
        this.etSearchView.setText(string);
    }

    public String getContent4TextView() {
        return this.etSearchView.getText().toString();
    }

    /**
     * Focusability has to be restored before requestFocus, since losePoint turned it off and an
     * unfocusable view cannot take focus.
     */
    public void searchPoint(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        this.etSearchView.setFocusable(true);
        this.etSearchView.setFocusableInTouchMode(true);
        this.etSearchView.requestFocus();
        this.etSearchView.findFocus();
        imm.showSoftInput(this.etSearchView, 2);
    }

    /**
     * Turns off the field's focusability. It hides the keyboard only when the input method manager
     * reports being active.
     */
    public void losePoint(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.etSearchView.setFocusable(false);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(this.etSearchView.getWindowToken(), 0);
        }
    }

    /**
     * The text is cleared first, so the text-changed callback receives null before the keyboard is
     * hidden.
     */
    public void clearAndLosePoint(Context context) {
        this.etSearchView.setText(null);
        losePoint(context);
    }

    public interface InterfaceMicroSearch {
        void microSearchStart();
    }

    /**
     * Receives the trimmed query, or null when the submitted text was empty.
     */
    public interface InterfaceSearch {
        void search(CharSequence charSequence);
    }

    public interface InterfaceTextChanged {
        void searchTextChanged(CharSequence charSequence);
    }

    /**
     * Called on every focus change of the edit field, with the new state boxed.
     */
    public interface InterfaceHasFocuse {
        void hasFocuse(Boolean bool);
    }
}
