/*
 * Binds the main layout. inflate checks five ids in order (bottom_menu, pager, prem, pro, toolbar)
 * and keeps four of the found views, plus the LinearLayout root, in public final fields. prem must
 * be present but is not kept. getRoot hands back that root, and the one-argument inflate forwards
 * with no parent and no attaching. The first missing id becomes a NullPointerException that names
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
   public final LinearLayout rootView;

   public final BottomNavigationView bottomMenu;

   public final ViewPager2 pager;

   public final AppCompatTextView pro;

   public final MaterialTextView toolbar;

   public ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomMenu,
       ViewPager2 pager, AppCompatTextView pro, MaterialTextView toolbar) {
     this.rootView = rootView;
     this.bottomMenu = bottomMenu;
     this.pager = pager;
     this.pro = pro;
     this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The parent only lends layout parameters here. With attachToRoot false, inflate returns the
     // layout's root itself, which is then attached manually when asked. A null parent with
     // attachToParent true throws at addView.
     View root = inflater.inflate(R.layout.activity_main, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.bottom_menu;
       BottomNavigationView bottomMenu =
           (BottomNavigationView) ViewBindings.findChildViewById(root, id);
       if (bottomMenu == null) {
         break missingId;
       }

       id = R.id.pager;
       ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, id);
       if (pager == null) {
         break missingId;
       }

       // prem is required for the binding to be built, yet no field receives it.
       id = R.id.prem;
       MaterialCardView prem =
           (MaterialCardView) ViewBindings.findChildViewById(root, id);
       if (prem == null) {
         break missingId;
       }

       id = R.id.pro;
       AppCompatTextView pro =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (pro == null) {
         break missingId;
       }

       id = R.id.toolbar;
       // Each cast assumes the view under the id has the named type. A view of another type throws
       // ClassCastException, not the missing-view exception below.
       MaterialTextView toolbar =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (toolbar == null) {
         break missingId;
       }

       // The root must be a LinearLayout for this cast to succeed.
       return new ActivityMainBinding((LinearLayout) root, bottomMenu, pager, pro, toolbar);
     }
     // id still holds the failed lookup. For example, with bottom_menu and pager found but prem
     // missing, the message names prem, and pro and toolbar are never looked up.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
