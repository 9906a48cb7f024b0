/*
 * TextWatcher on ShowDetailFragment's comment box. It acts only after each edit, recomputing the
 * send button's state from the whole text.
 */
package cn.valberex.ui.around;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the send button only while the comment box holds more than spaces.
 */
class CommentTextWatcher implements TextWatcher {

    final ShowDetailFragment parent;

    CommentTextWatcher(ShowDetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() drops leading and trailing whitespace, so "   " disables the button and " a "
        // enables it.
        parent.sendButton.setEnabled(!s.toString().trim().isEmpty());
    }
}
