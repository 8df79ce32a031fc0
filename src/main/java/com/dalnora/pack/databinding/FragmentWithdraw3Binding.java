/*
 * Turns the fragment_withdraw3 layout into a holder of typed view references. inflate builds the
 * tree from that resource and passes its root to bind. bind looks up twelve views below the root
 * in a fixed order and gives them, with the root, to the private constructor. If any lookup
 * returns null, bind throws instead of returning, so every field of a constructed binding is
 * non-null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentWithdraw3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyMore;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  /**
   * meKe, meOut, meSi and meU are each a TextView found under its own id. The typed assignment in
   * bind rejects any other view class under those ids.
   */
  @NonNull
  public final TextView meKe;

  @NonNull
  public final TextView meOut;

  @NonNull
  public final TextView meSi;

  @NonNull
  public final TextView meU;

  @NonNull
  public final RelativeLayout myHistoryVideoRl;

  /**
   * An ImageView found under user_img, which is the last lookup bind performs.
   */
  @NonNull
  public final ImageView userImg;

  /**
   * The constructor is private and reached only from bind, which passes arguments in the same
   * order as the field list. Reordering one side without the other stores views in the wrong
   * fields.
   */
  private FragmentWithdraw3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectTitle, @NonNull TextView commonTitle,
      @NonNull RelativeLayout content, @NonNull RecyclerView historyList,
      @NonNull TextView historyMore, @NonNull LinearLayout layoutNetEmpty, @NonNull TextView meKe,
      @NonNull TextView meOut, @NonNull TextView meSi, @NonNull TextView meU,
      @NonNull RelativeLayout myHistoryVideoRl, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.collectTitle = collectTitle;
    this.commonTitle = commonTitle;
    this.content = content;
    this.historyList = historyList;
    this.historyMore = historyMore;
    this.layoutNetEmpty = layoutNetEmpty;
    this.meKe = meKe;
    this.meOut = meOut;
    this.meSi = meSi;
    this.meU = meU;
    this.myHistoryVideoRl = myHistoryVideoRl;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdraw3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdraw3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, because attach is always false here.
    // If attachToParent is true, the root is added to parent by hand, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdraw3Binding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Setting missingId before each lookup means a break carries the name of the first absent
    // view. Lookups after that one never run.
    missingId: {
      missingId = "collectTitle";
      TextView collectTitle = rootView.findViewById(R.id.collect_title);
      if (collectTitle == null) {
        break missingId;
      }

      missingId = "commonTitle";
      TextView commonTitle = rootView.findViewById(R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }

      missingId = "content";
      // The local is a RelativeLayout, so a view of another class under R.id.content fails with
      // ClassCastException on assignment.
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "historyList";
      RecyclerView historyList = rootView.findViewById(R.id.history_list);
      if (historyList == null) {
        break missingId;
      }

      missingId = "historyMore";
      TextView historyMore = rootView.findViewById(R.id.history_more);
      if (historyMore == null) {
        break missingId;
      }

      missingId = "layoutNetEmpty";
      LinearLayout layoutNetEmpty = rootView.findViewById(R.id.layout_net_empty);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      missingId = "meKe";
      TextView meKe = rootView.findViewById(R.id.me_ke);
      if (meKe == null) {
        break missingId;
      }

      missingId = "meOut";
      TextView meOut = rootView.findViewById(R.id.me_out);
      if (meOut == null) {
        break missingId;
      }

      missingId = "meSi";
      TextView meSi = rootView.findViewById(R.id.me_si);
      if (meSi == null) {
        break missingId;
      }

      missingId = "meU";
      TextView meU = rootView.findViewById(R.id.me_u);
      if (meU == null) {
        break missingId;
      }

      missingId = "myHistoryVideoRl";
      RelativeLayout myHistoryVideoRl = rootView.findViewById(R.id.my_history_video_rl);
      if (myHistoryVideoRl == null) {
        break missingId;
      }

      missingId = "userImg";
      // The last lookup. Only after it succeeds does control reach the return below.
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Binding a tree whose top view is another class throws
      // ClassCastException even when every child was found.
      return new FragmentWithdraw3Binding((RelativeLayout) rootView, collectTitle, commonTitle,
          content, historyList, historyMore, layoutNetEmpty, meKe, meOut, meSi, meU, myHistoryVideoRl,
          userImg);
    }
    // Reached only through break. For example, if my_history_video_rl is missing, the message is
    // "Missing required view with ID: myHistoryVideoRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
