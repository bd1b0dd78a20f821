/*
 * Binds the view_h5_games_dialog layout to typed fields. inflate inflates the layout and hands the
 * root to bind, which looks up seven required child views by id and builds the binding, or throws
 * naming the first id it could not find. The root view is stored twice: as the private rootLayout
 * returned by getRoot, and as the public rootContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.tordaza.wagas.R;

public final class CoupleHouseDialogBinding implements ViewBinding {
   private final RelativeLayout rootLayout;

   public final ImageView closeView;

   public final ImageView gameIconView;

   public final TextView gameTitleView;

   public final ProgressBar loadingView;

   public final BridgeWebView playingWebView;

   public final View viewBar;

   public final ConstraintLayout viewBase;

   public final RelativeLayout rootContainer;

   private CoupleHouseDialogBinding(RelativeLayout rootLayout, ImageView closeView, ImageView gameIconView, TextView gameTitleView, ProgressBar loadingView, BridgeWebView playingWebView, View viewBar, ConstraintLayout viewBase, RelativeLayout rootContainer) {
      super();
      this.rootLayout = rootLayout;
      this.closeView = closeView;
      this.gameIconView = gameIconView;
      this.gameTitleView = gameTitleView;
      this.loadingView = loadingView;
      this.playingWebView = playingWebView;
      this.viewBar = viewBar;
      this.viewBase = viewBase;
      this.rootContainer = rootContainer;
   }

   /**
    * id is reassigned before each lookup. When a lookup returns null, the nested ifs fall through
    * with id still naming that view; for example, a missing R.id.playing_web leaves id at that
    * value for the message below.
    */
   public static CoupleHouseDialogBinding bind(View view) {
      int id = R.id.close;
      ImageView closeView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (closeView != null) {
         id = R.id.game_icon;
         ImageView gameIconView = (ImageView)ViewBindings.findChildViewById(view, id);
         if (gameIconView != null) {
            id = R.id.game_title;
            TextView gameTitleView = (TextView)ViewBindings.findChildViewById(view, id);
            if (gameTitleView != null) {
               id = R.id.loading_view;
               ProgressBar loadingView = (ProgressBar)ViewBindings.findChildViewById(view, id);
               if (loadingView != null) {
                  id = R.id.playing_web;
                  BridgeWebView playingWebView = (BridgeWebView)ViewBindings.findChildViewById(view, id);
                  if (playingWebView != null) {
                     id = R.id.view_bar;
                     View viewBar = ViewBindings.findChildViewById(view, id);
                     if (viewBar != null) {
                        id = R.id.view_base;
                        ConstraintLayout viewBase = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (viewBase != null) {
                           // The root must be a RelativeLayout, or this cast throws
                           // ClassCastException.
                           RelativeLayout rootLayout = (RelativeLayout)view;
                           return new CoupleHouseDialogBinding(rootLayout, closeView, gameIconView, gameTitleView, loadingView, playingWebView, viewBar, viewBase, rootLayout);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CoupleHouseDialogBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CoupleHouseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false and then adds the root by hand, so bind always receives
      // the layout root rather than the parent. parent must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.view_h5_games_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }
}
