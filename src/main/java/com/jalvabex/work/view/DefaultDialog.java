/*
 * Builds a simple dialog with a title, an optional message and an optional single button from a
 * fixed layout. Callers set text through the Builder's chained setters and then call create().
 * create() inflates the layout, fills the views and wires the button to the stored listener.
 * Setters called after create() do not affect a dialog that was already built.
 */
package com.jalvabex.work.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvabex.work.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the text and listener until create(); each setter returns the builder so that calls
     * can be chained.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener
                negativeButtonClickListener;
        private String message, title, negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource must be plain text, since the CharSequence from getText is cast to String;
         * the same holds for the other resource-id setters.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores the label and the listener together; the button is shown whenever a label is set,
         * even if the listener is null.
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negative = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negative = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DefaultDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created before the views are wired so that the click listener below
            // can capture it and pass it to the callback.
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // With no label the button is hidden. With a label but no listener it stays visible,
            // but no click handler is attached here.
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(negative);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports the tap as BUTTON_NEGATIVE; nothing here dismisses
                                    // the dialog, so the listener must do so if needed.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // A null message leaves the layout's default message text unchanged.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
