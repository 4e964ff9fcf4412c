/*
 * Preview of an image whose Uri comes from the launching intent's data. onCreate first runs
 * initSession, which calls the parent onCreate and fetches the session, then applies WindowSetup
 * and sets the bound layout. With no Uri it shows a file-not-found toast and finishes. Otherwise
 * it wires the toolbar navigation and a share button that receives the Uri, and Glide loads the
 * image as a Bitmap into the image view with a PreviewLoadListener attached. onDestroy clears the
 * session's extras.
 */
package org.calmebex.ai.chat.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.j;
import androidx.lifecycle.a1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import util.Toasts;
import util.ViewModelFactories;

import views.ActivityClickListener;
import views.BindingFactory;
import views.PreviewLoadListener;
import views.ProductViews;
import views.UriClickListener;

import lazy.LazyBinding;

import org.calmebex.ai.chat.R;

import session.PaywallSession;

import managers.ActivityComponentManager;

import providers.ComponentProvider;

import databinding.ActivityImagePreviewBinding;

import insets.WindowSetup;

public final class ImagePreviewActivity extends ProductViews implements ComponentProvider {

    public static final int NONE;
    /**
     * Volatile so that other threads reading it in getComponentManager see a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public PaywallSession session;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyBinding binding;

    static {
        NONE = 0;
    }

    public ImagePreviewActivity() {
        super();
        k(new j(this, 4));
        final BindingFactory bindingFactory = new BindingFactory(this, 2);
        this.binding = new LazyBinding(bindingFactory);
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Must run before anything else in onCreate because it makes the parent onCreate call. The
     * session field is set whenever the application is a ComponentProvider, but extras are set
     * only when that session is active.
     */
    public final void initSession(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentProvider && (session = getComponentManager().getSession()).isActive()) {
            session.extras = e();
        }
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final a1_2 o() {
        return ViewModelFactories.forActivity(this, super.o());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initSession(savedInstanceState);
        WindowSetup.apply(this);
        setContentView(((ActivityImagePreviewBinding) binding.getValue()).root);
        final Uri data = getIntent().getData();
        // A missing Uri ends the activity before any listener is set, so the share listener below
        // always receives a non-null Uri.
        if (data == null) {
            Toasts.makeText(this, R.string.file_not_found).show();
            finish();
            return;
        }
        ((ActivityImagePreviewBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 3));
        ((ActivityImagePreviewBinding) binding.getValue()).share.setOnClickListener(new UriClickListener(this, 2, data));
        // Loads the image as a bitmap into the preview.
        final RequestManager requestManager = Glide.a(this).e.d(this);
        // The RequestBuilder is built directly from the request manager's context and Glide
        // instance, typed to Bitmap.class, so the load below produces a bitmap.
        final Context context = requestManager.b;
        final Glide glide = requestManager.a;
        new RequestBuilder(glide, requestManager, Bitmap.class, context).a(RequestManager.k).C(data).B(new PreviewLoadListener(this))
                .z(((ActivityImagePreviewBinding) binding.getValue()).imageView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PaywallSession session = this.session;
        if (session != null) {
            session.extras = null;
        }
    }
}
