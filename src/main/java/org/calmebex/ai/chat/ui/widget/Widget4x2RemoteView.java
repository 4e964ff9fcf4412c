/*
 * RemoteViews subclass that passes the package name and layout id straight to its parent
 * constructor.
 */
package org.calmebex.ai.chat.ui.widget;

import android.widget.RemoteViews;

public final class Widget4x2RemoteView extends RemoteViews {
    public Widget4x2RemoteView(final String packageName, final int layoutId) {
        super(packageName, layoutId);
    }
}
