/*
 * Binds the content_splash layout, whose ConstraintLayout root holds one ProgressBar, to a typed
 * field. inflate builds the tree and calls bind, which requires the progress bar and throws naming
 * its id if it is absent.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class ContentSplashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progresso;

    private ContentSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progresso) {
        this.rootView = rootView;
        this.progresso = progresso;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent;
        // attaching, when asked, happens just below.
        View root = inflater.inflate(R.layout.content_splash, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.progresso;
            ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
            if (progresso == null) {
                break missingId;
            }

            // Reached only with a non-null progress bar; the cast fails with ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ContentSplashBinding((ConstraintLayout) rootView, progresso);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
