/*
 * Stand-in for the support library's AlertDialog (com.android.support:appcompat-v7 cannot be had here).
 * It holds only what Galterex calls, built on android.app.AlertDialog's own setTitle, setMessage and setButton.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        /**
         * create hands back the same dialog, made in the Builder's constructor, on every call,
         * unlike the support library, whose create builds a new dialog each time.
         */
        public AlertDialog create() {
            return dialog;
        }
    }
}
