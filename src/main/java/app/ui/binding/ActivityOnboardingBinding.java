/*
 * Binds the onboarding layout. inflate checks facePrivacy, viewPager and viewPagerIndicator in
 * that order, then builds the binding from the FrameLayout root, the pager and the dots indicator.
 * Field names differ from the ids: pager holds viewPager and indicator holds viewPagerIndicator.
 * facePrivacy must exist but is not kept. The first missing id ends in a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final ViewPager2 pager;

   public final DotsIndicator indicator;

   public ActivityOnboardingBinding(FrameLayout rootView, ViewPager2 pager,
       DotsIndicator indicator) {
     this.rootView = rootView;
     this.pager = pager;
     this.indicator = indicator;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot stays false so the returned view is the layout's root. Attachment happens only
     // through addView below, which needs a non-null parent.
     View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.facePrivacy;
       TextView facePrivacy = (TextView) ViewBindings.findChildViewById(root, id);
       if (facePrivacy == null) {
         break missingId;
       }

       id = R.id.viewPager;
       ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
       if (viewPager == null) {
         break missingId;
       }

       id = R.id.viewPagerIndicator;
       DotsIndicator viewPagerIndicator =
           (DotsIndicator) ViewBindings.findChildViewById(root, id);
       if (viewPagerIndicator == null) {
         break missingId;
       }

       // This requires a FrameLayout at the top of the layout; any other root type fails this
       // cast.
       return new ActivityOnboardingBinding((FrameLayout) root, viewPager, viewPagerIndicator);
     }
     // For example, if facePrivacy and viewPager are found but viewPagerIndicator is not, id is
     // still viewPagerIndicator's and the message names it.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
