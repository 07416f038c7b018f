/*
 * Stand-in for com.afollestad.materialdialogs.MaterialDialog (and its Builder and callbacks) of
 * material-dialogs 0.9.x, whose support-library dependencies are not served here. Only the members
 * the app calls are present. It is a real android.app.AlertDialog: title, content, a plain or
 * single-choice item list, an input field, a RecyclerView adapter, a custom view or an
 * indeterminate progress spinner, positive/negative buttons, and the callbacks fired the way the
 * app's callers expect (autoDismiss, onPositive/onNegative/onAny, item and input callbacks).
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends AlertDialog {

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private final View customView;
    private TextView contentView;
    private ListView listView;
    private EditText inputView;
    private int selectedIndex;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        this.selectedIndex = builder.selectedIndex;
        Context context = builder.context;

        if (builder.title != null) {
            TextView titleView = new TextView(context);
            int pad = dp(context, 24);
            titleView.setPadding(pad, pad, pad, 0);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setText(builder.title);
            applyColor(titleView, builder.titleColorAttr);
            setCustomTitle(titleView);
        }

        View body = null;
        if (builder.customView != null) {
            body = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(builder.customView);
                body = scroll;
            }
        } else if (builder.progress) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int pad = dp(context, 24);
            row.setPadding(pad, pad, pad, pad);
            ProgressBar bar = new ProgressBar(context);
            // A ProgressBar built with the default style is the round spinner, so progress(false,
            // max) still shows a spinner here with no way to set progress, while the library shows
            // a horizontal bar for a determinate dialog.
            bar.setIndeterminate(builder.progressIndeterminate);
            bar.setMax(builder.progressMax);
            row.addView(bar);
            contentView = new TextView(context);
            contentView.setPadding(pad, 0, 0, 0);
            contentView.setText(builder.content);
            applyColor(contentView, builder.contentColorAttr);
            row.addView(contentView);
            body = row;
        } else if (builder.items != null) {
            listView = buildList(context);
            body = listView;
        } else if (builder.adapter != null) {
            RecyclerView recycler = new RecyclerView(context);
            recycler.setLayoutManager(builder.layoutManager != null ? builder.layoutManager
                    : new LinearLayoutManager(context));
            recycler.setAdapter(builder.adapter);
            body = recycler;
        } else if (builder.inputCallback != null) {
            inputView = new EditText(context);
            inputView.setHint(builder.inputHint);
            inputView.setText(builder.inputPrefill);
            LinearLayout box = new LinearLayout(context);
            int pad = dp(context, 24);
            box.setPadding(pad, 0, pad, 0);
            box.addView(inputView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            body = box;
        }
        this.customView = builder.customView;

        if (builder.content != null && !builder.progress) {
            setMessage(builder.content);
        }
        if (body != null) {
            setView(body);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform's buttons always dismiss; they are rewired so autoDismiss decides instead.
        wireButton(BUTTON_POSITIVE, DialogAction.POSITIVE);
        wireButton(BUTTON_NEGATIVE, DialogAction.NEGATIVE);
        if (builder.content != null && !builder.progress) {
            View message = findViewById(android.R.id.message);
            if (message instanceof TextView) {
                applyColor((TextView) message, builder.contentColorAttr);
            }
        }
        if (inputView != null && !builder.inputAllowEmpty) {
            updatePositiveEnabled();
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveEnabled();
                }
            });
        }
    }

    @Nullable
    public final View getCustomView() {
        return customView;
    }

    @Nullable
    public final EditText getInputEditText() {
        return inputView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private void wireButton(int which, DialogAction action) {
        Button button = getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> onButtonClicked(action));
        }
    }

    private void updatePositiveEnabled() {
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null) {
            // The text is trimmed here, so input of only spaces keeps the positive button
            // disabled; the library checks only for zero length, so spaces alone enable it there.
            positive.setEnabled(inputView.getText().toString().trim().length() > 0);
        }
    }

    private void onButtonClicked(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, action);
            }
            // With no item chosen (selectedIndex -1) the single-choice callback is skipped here,
            // while the library still calls it on the positive button with index -1 and null text.
            if (builder.singleChoiceCallback != null && selectedIndex >= 0
                    && selectedIndex < builder.items.size()) {
                View itemView = listView == null ? null
                        : listView.getChildAt(selectedIndex - listView.getFirstVisiblePosition());
                builder.singleChoiceCallback.onSelection(this, itemView, selectedIndex,
                        builder.items.get(selectedIndex));
            }
            if (builder.inputCallback != null && inputView != null) {
                builder.inputCallback.onInput(this, inputView.getText());
            }
        } else if (action == DialogAction.NEGATIVE && builder.onNegativeCallback != null) {
            builder.onNegativeCallback.onClick(this, action);
        }
        if (builder.onAnyCallback != null) {
            builder.onAnyCallback.onClick(this, action);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    private ListView buildList(Context context) {
        ListView list = new ListView(context);
        final boolean single = builder.singleChoiceCallback != null;
        int layout = single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_1;
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, layout, builder.items) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    applyColor((TextView) view, builder.itemsColorAttr);
                }
                return view;
            }
        };
        list.setAdapter(adapter);
        if (single) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (selectedIndex >= 0 && selectedIndex < builder.items.size()) {
                list.setItemChecked(selectedIndex, true);
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(view, position);
            }
        });
        return list;
    }

    private void onItemSelected(View view, int position) {
        CharSequence text = builder.items.get(position);
        if (builder.singleChoiceCallback != null) {
            selectedIndex = position;
            // Without a positive button the choice is final at once; with one it waits for it.
            if (builder.positiveText == null && builder.autoDismiss) {
                dismiss();
                builder.singleChoiceCallback.onSelection(this, view, position, text);
            }
        } else if (builder.listCallback != null) {
            if (builder.autoDismiss) {
                dismiss();
            }
            builder.listCallback.onSelection(this, view, position, text);
        } else if (builder.autoDismiss) {
            dismiss();
        }
    }

    private static void applyColor(TextView view, int attr) {
        if (attr == 0) return;
        TypedValue value = new TypedValue();
        Context context = view.getContext();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return;
        if (value.resourceId != 0) {
            ColorStateList colors = context.getResources().getColorStateList(value.resourceId, context.getTheme());
            view.setTextColor(colors);
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            view.setTextColor(value.data);
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        int titleColorAttr;
        int contentColorAttr;
        int itemsColorAttr;
        List<CharSequence> items;
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoiceCallback;
        int selectedIndex = -1;
        SingleButtonCallback onPositiveCallback;
        SingleButtonCallback onNegativeCallback;
        SingleButtonCallback onAnyCallback;
        InputCallback inputCallback;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;
        View customView;
        boolean wrapInScrollView;
        boolean progress;
        boolean progressIndeterminate;
        int progressMax;
        boolean autoDismiss = true;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder titleColorAttr(int colorAttr) {
            this.titleColorAttr = colorAttr;
            return this;
        }

        public Builder contentColorAttr(int colorAttr) {
            this.contentColorAttr = colorAttr;
            return this;
        }

        public Builder itemsColorAttr(int colorAttr) {
            this.itemsColorAttr = colorAttr;
            return this;
        }

        public Builder items(@NonNull Collection<?> collection) {
            List<CharSequence> list = new ArrayList<>();
            for (Object item : collection) {
                list.add(item.toString());
            }
            this.items = list;
            return this;
        }

        public Builder items(@NonNull CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            this.listCallback = callback;
            this.singleChoiceCallback = null;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, @NonNull ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            this.listCallback = null;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(@NonNull CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(@NonNull CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder onAny(@NonNull SingleButtonCallback callback) {
            this.onAnyCallback = callback;
            return this;
        }

        public Builder input(@Nullable CharSequence hint, @Nullable CharSequence prefill,
                             boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder adapter(@NonNull RecyclerView.Adapter<?> adapter,
                               @Nullable RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.progressIndeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
