/*
 * Three unrelated roles share two untyped fields, and the constructor that runs decides which role
 * applies. One role wraps an EditText with the emoji2 views-integration helper. A second relays
 * back-navigation events for a fragment manager. A third holds a database next to a kind-0
 * MapCollectionView. Each method casts the fields to the types of one role, so calling it on an
 * object built by another constructor fails with a ClassCastException. For the EditText role,
 * applyAttributes sets enablement from XML, while filterKeyListener and wrapInputConnection route
 * key and IME input through the emoji helper.
 */
package app.resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.r_2;

import com.phantomcapy.installer.R;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EmojiEditTextHelper {
    // Holds the edit text, the callback list or the database, depending on the constructor.
    public final Object target;
    // Holds the emoji helper, the fragment manager or the statement, depending on the constructor.
    public final Object helper;

    /**
     * Builds the emoji helper around the same EditText, so both fields refer to one view and the
     * emoji methods below act on it.
     */
    public EmojiEditTextHelper(EditText editText) {
        this.target = editText;
        this.helper = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }

    /**
     * Starts with an empty copy-on-write list, so the back methods iterate over a snapshot that
     * later additions or removals do not disturb.
     */
    public EmojiEditTextHelper(j0_2 manager) {
        this.target = new CopyOnWriteArrayList<>();
        this.helper = manager;
    }

    /**
     * Passes this object as the collection source of a kind-0 MapCollectionView, whose n() yields
     * the sessions_confirmation_launches insert with one parameter for the session id.
     */
    public EmojiEditTextHelper(z0.u_2 database) {
        this.target = database;
        this.helper = new MapCollectionView(this, database, 0);
    }

    /**
     * Number key listeners come back unchanged so that digit-only input keeps its own filtering.
     * Every other listener goes to the emoji helper to be wrapped, and so does null, because
     * instanceof is false for null.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) this.helper).getKeyListener(keyListener);
        }
        return keyListener;
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        androidx.emoji2.viewsintegration.EmojiEditTextHelper emojiHelper = (androidx.emoji2.viewsintegration.EmojiEditTextHelper) this.helper;
        // A null connection short-circuits to null without consulting the emoji helper; otherwise
        // the helper returns its connection built from the given editor info.
        return inputConnection == null ? null : emojiHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Forwards first to the parent fragment's manager, always passing true to it, and then checks
     * the listener list. With an empty list, the call ends after the parent step.
     */
    public final void onBackStarted(boolean recursive) {
        // When v is null, nothing is forwarded and only the listener list is consulted.
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackStarted(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Follows the same parent-then-listeners order as onBackStarted and forwards onBackProgressed,
     * reading the t.L context from the manager before it does.
     */
    public final void onBackProgressed(boolean recursive) {
        Context context = ((j0_2) this.helper).t.L;
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackProgressed(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Forwards onBackCancelled to the parent's l in the same parent-first order.
     */
    public final void onBackCancelled(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackCancelled(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Forwards onBackPressedHandled to the parent's l, then consults the listener list.
     */
    public final void onBackPressedHandled(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackPressedHandled(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Forwards onBackEnabled, keeping the parent-first order.
     */
    public final void onBackEnabled(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackEnabled(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Forwards onBackDisabled, keeping the parent-first order.
     */
    public final void onBackDisabled(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackDisabled(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Like onBackProgressed, reads the manager's t.L context before forwarding onBackAnimated.
     */
    public final void onBackAnimated(boolean recursive) {
        Context context = ((j0_2) this.helper).t.L;
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackAnimated(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackFinished(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackFinished(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackRestored(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackRestored(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackSaved(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackSaved(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackResumed(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackResumed(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackPaused(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackPaused(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackDismissed(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackDismissed(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    public final void onBackCommitted(boolean recursive) {
        r_2 parent = ((j0_2) this.helper).v;
        if (parent != null) {
            parent.j().l.onBackCommitted(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            androidx.activity.h_2.i(iterator.next());
            throw null;
        }
    }

    /**
     * Only valid for an object built with an EditText. It resolves emojiCompatEnabled from the
     * attribute set using default style attribute i and default style resource 0, then pushes the
     * result to the emoji helper.
     */
    public final void applyAttributes(AttributeSet attributeSet, int i) {
        boolean enabled;
        Context context = ((EditText) this.target).getContext();
        // emojiCompatEnabled controls enabling, and it stays true when the attribute is absent.
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(attributeSet, R.styleable.EmojiEditTextHelper, i, 0);
        try {
            if (obtainStyledAttributes.hasValue(R.styleable.EmojiEditTextHelper_emojiCompatEnabled)) {
                enabled = obtainStyledAttributes.getBoolean(R.styleable.EmojiEditTextHelper_emojiCompatEnabled, true);
            } else {
                enabled = true;
            }
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if reading the attribute
            // throws, and setEnabled runs only after it.
            obtainStyledAttributes.recycle();
        }
        ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) this.helper).setEnabled(enabled);
    }
}
