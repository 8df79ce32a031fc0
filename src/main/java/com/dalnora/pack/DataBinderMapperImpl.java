/*
 * Maps layout resource ids and root-view tag strings to binding classes for 33 layouts, so the
 * data binding library can build the right ViewDataBinding for an inflated view. A resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 33. That number
 * picks a switch case in getDataBinder, which checks the root view's tag against one exact string
 * before constructing the matching BindingImpl. getLayoutId works the other way, turning such a
 * tag string back into a resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * the three bindable ids held in InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies returns one further mapper from
 * the base adapters library.
 */
package com.dalnora.pack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.databinding.CeshiLayoutBindingImpl;
import com.dalnora.pack.databinding.MainBottomTabLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjActivityHistoryLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjActivityMainBindingImpl;
import com.dalnora.pack.databinding.QsdjActivityTheaterDetailLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjActvLoginLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjContinueViewBindingImpl;
import com.dalnora.pack.databinding.QsdjFragEnjoyLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjFragMyLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjFragTheaterBindingImpl;
import com.dalnora.pack.databinding.QsdjFragmentTheaterBindingImpl;
import com.dalnora.pack.databinding.QsdjItemChannelLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemEnjoyHLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemEnjoyVLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemHistoryLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemNumLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemTheaterLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemTheaterTopHistoryLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemVipLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjItemVipbuyRecordLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjNodataLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjOpenVipLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjPopCainixihuanLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjPopReboLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjPopSelectPageLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjPopUnlockLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjPopVipActiLayout2BindingImpl;
import com.dalnora.pack.databinding.QsdjPopVipActiLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjTheaterTopHistoryLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjTitleBarBindingImpl;
import com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBindingImpl;
import com.dalnora.pack.databinding.QsdjVipbuyRecordLayoutBindingImpl;
import com.dalnora.pack.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout is listed in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
 * Adding or removing a layout means changing all four, or the view gets null or fails its tag
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 33 with no gaps, and none may be 0. SparseIntArray.get
   * returns 0 for an unknown resource id, and getDataBinder treats any value not above 0 as a
   * layout it does not handle.
   */
  private static final int LAYOUT_CESHILAYOUT = 1;

  private static final int LAYOUT_MAINBOTTOMTABLAYOUT = 2;

  private static final int LAYOUT_QSDJACTIVITYHISTORYLAYOUT = 3;

  private static final int LAYOUT_QSDJACTIVITYMAIN = 4;

  private static final int LAYOUT_QSDJACTIVITYTHEATERDETAILLAYOUT = 5;

  private static final int LAYOUT_QSDJACTVLOGINLAYOUT = 6;

  private static final int LAYOUT_QSDJCONTINUEVIEW = 7;

  private static final int LAYOUT_QSDJFRAGENJOYLAYOUT = 8;

  private static final int LAYOUT_QSDJFRAGMYLAYOUT = 9;

  /**
   * Number 10 is for qsdj_frag_theater and number 11 for qsdj_fragment_theater; they are separate
   * resources with separate tags and binding classes.
   */
  private static final int LAYOUT_QSDJFRAGTHEATER = 10;

  private static final int LAYOUT_QSDJFRAGMENTTHEATER = 11;

  private static final int LAYOUT_QSDJITEMCHANNELLAYOUT = 12;

  private static final int LAYOUT_QSDJITEMENJOYHLAYOUT = 13;

  private static final int LAYOUT_QSDJITEMENJOYVLAYOUT = 14;

  private static final int LAYOUT_QSDJITEMHISTORYLAYOUT = 15;

  private static final int LAYOUT_QSDJITEMNUMLAYOUT = 16;

  private static final int LAYOUT_QSDJITEMTHEATERLAYOUT = 17;

  private static final int LAYOUT_QSDJITEMTHEATERTOPHISTORYLAYOUT = 18;

  private static final int LAYOUT_QSDJITEMVIPLAYOUT = 19;

  private static final int LAYOUT_QSDJITEMVIPBUYRECORDLAYOUT = 20;

  private static final int LAYOUT_QSDJNODATALAYOUT = 21;

  private static final int LAYOUT_QSDJOPENVIPLAYOUT = 22;

  private static final int LAYOUT_QSDJPOPCAINIXIHUANLAYOUT = 23;

  private static final int LAYOUT_QSDJPOPREBOLAYOUT = 24;

  private static final int LAYOUT_QSDJPOPSELECTPAGELAYOUT = 25;

  private static final int LAYOUT_QSDJPOPUNLOCKLAYOUT = 26;

  private static final int LAYOUT_QSDJPOPVIPACTILAYOUT = 27;

  /**
   * Kept apart from LAYOUT_QSDJPOPVIPACTILAYOUT (27); its tag ends in _2_0 rather than _0, so the
   * two layouts never share a tag.
   */
  private static final int LAYOUT_QSDJPOPVIPACTILAYOUT2 = 28;

  private static final int LAYOUT_QSDJTHEATERTOPHISTORYLAYOUT = 29;

  private static final int LAYOUT_QSDJTITLEBAR = 30;

  private static final int LAYOUT_QSDJTITLEBARISVIPLAYOUT = 31;

  private static final int LAYOUT_QSDJVIPBUYRECORDLAYOUT = 32;

  /**
   * The highest number, 33, equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_TOASTLAYOUT = 33;

  /**
   * Translates an R.layout resource id into a local number; the capacity of 33 matches the number
   * of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Resource ids are used only as keys, and the small local number is what drives the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ceshi_layout, LAYOUT_CESHILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_tab_layout, LAYOUT_MAINBOTTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_activity_history_layout, LAYOUT_QSDJACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_activity_main, LAYOUT_QSDJACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_activity_theater_detail_layout, LAYOUT_QSDJACTIVITYTHEATERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_actv_login_layout, LAYOUT_QSDJACTVLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_continue_view, LAYOUT_QSDJCONTINUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_frag_enjoy_layout, LAYOUT_QSDJFRAGENJOYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_frag_my_layout, LAYOUT_QSDJFRAGMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_frag_theater, LAYOUT_QSDJFRAGTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_fragment_theater, LAYOUT_QSDJFRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_channel_layout, LAYOUT_QSDJITEMCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_enjoy_h_layout, LAYOUT_QSDJITEMENJOYHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_enjoy_v_layout, LAYOUT_QSDJITEMENJOYVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_history_layout, LAYOUT_QSDJITEMHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_num_layout, LAYOUT_QSDJITEMNUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_theater_layout, LAYOUT_QSDJITEMTHEATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_theater_top_history_layout, LAYOUT_QSDJITEMTHEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_vip_layout, LAYOUT_QSDJITEMVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_item_vipbuy_record_layout, LAYOUT_QSDJITEMVIPBUYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_nodata_layout, LAYOUT_QSDJNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_open_vip_layout, LAYOUT_QSDJOPENVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_cainixihuan_layout, LAYOUT_QSDJPOPCAINIXIHUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_rebo_layout, LAYOUT_QSDJPOPREBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_select_page_layout, LAYOUT_QSDJPOPSELECTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_unlock_layout, LAYOUT_QSDJPOPUNLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_vip_acti_layout, LAYOUT_QSDJPOPVIPACTILAYOUT);
    // The _2 variant gets its own key and number 28. If two puts ever shared a resource id, the
    // later one would overwrite the earlier and the first layout could no longer be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_pop_vip_acti_layout_2, LAYOUT_QSDJPOPVIPACTILAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_theater_top_history_layout, LAYOUT_QSDJTHEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_title_bar, LAYOUT_QSDJTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_title_bar_isvip_layout, LAYOUT_QSDJTITLEBARISVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsdj_vipbuy_record_layout, LAYOUT_QSDJVIPBUYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  /**
   * Builds the binding for a single root view: the resource id selects a case, and the view's tag
   * must match that case's string. Example: R.layout.qsdj_title_bar maps to 30, the
   * LAYOUT_QSDJTITLEBAR case requires the tag "layout/qsdj_title_bar_0", and a view tagged that
   * way yields a new QsdjTitleBarBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put returns the default 0, so unknown layouts skip the block and reach
    // the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag, so a view from a layout outside this table returns null
    // without needing any tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, not from any child, and each case compares it
      // with equals.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, because every case
      // below needs a tag to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct on a match,
      // throw otherwise. No case falls through to the next, since each ends in a return or a
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CESHILAYOUT: {
          // The literal is the receiver of equals, so a tag that is not a String is accepted as
          // input and simply fails the comparison.
          if ("layout/ceshi_layout_0".equals(tag)) {
            // The component is passed through unchanged to the binding's constructor, as in every
            // case below.
            return new CeshiLayoutBindingImpl(component, view);
          }
          // A tag from another layout is rejected. For instance, a view tagged
          // "layout/toast_layout_0" passed with R.layout.ceshi_layout lands here, and the message
          // shows the tag that was received.
          throw new IllegalArgumentException("The tag for ceshi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOTTOMTABLAYOUT: {
          if ("layout/main_bottom_tab_layout_0".equals(tag)) {
            return new MainBottomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_bottom_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJACTIVITYHISTORYLAYOUT: {
          if ("layout/qsdj_activity_history_layout_0".equals(tag)) {
            return new QsdjActivityHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_activity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJACTIVITYMAIN: {
          if ("layout/qsdj_activity_main_0".equals(tag)) {
            return new QsdjActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJACTIVITYTHEATERDETAILLAYOUT: {
          if ("layout/qsdj_activity_theater_detail_layout_0".equals(tag)) {
            return new QsdjActivityTheaterDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_activity_theater_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJACTVLOGINLAYOUT: {
          if ("layout/qsdj_actv_login_layout_0".equals(tag)) {
            return new QsdjActvLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_actv_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJCONTINUEVIEW: {
          if ("layout/qsdj_continue_view_0".equals(tag)) {
            return new QsdjContinueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_continue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJFRAGENJOYLAYOUT: {
          if ("layout/qsdj_frag_enjoy_layout_0".equals(tag)) {
            return new QsdjFragEnjoyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_frag_enjoy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJFRAGMYLAYOUT: {
          if ("layout/qsdj_frag_my_layout_0".equals(tag)) {
            return new QsdjFragMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_frag_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJFRAGTHEATER: {
          if ("layout/qsdj_frag_theater_0".equals(tag)) {
            return new QsdjFragTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_frag_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJFRAGMENTTHEATER: {
          if ("layout/qsdj_fragment_theater_0".equals(tag)) {
            return new QsdjFragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMCHANNELLAYOUT: {
          if ("layout/qsdj_item_channel_layout_0".equals(tag)) {
            return new QsdjItemChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMENJOYHLAYOUT: {
          if ("layout/qsdj_item_enjoy_h_layout_0".equals(tag)) {
            return new QsdjItemEnjoyHLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_enjoy_h_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMENJOYVLAYOUT: {
          if ("layout/qsdj_item_enjoy_v_layout_0".equals(tag)) {
            return new QsdjItemEnjoyVLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_enjoy_v_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMHISTORYLAYOUT: {
          if ("layout/qsdj_item_history_layout_0".equals(tag)) {
            return new QsdjItemHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMNUMLAYOUT: {
          if ("layout/qsdj_item_num_layout_0".equals(tag)) {
            return new QsdjItemNumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_num_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMTHEATERLAYOUT: {
          if ("layout/qsdj_item_theater_layout_0".equals(tag)) {
            return new QsdjItemTheaterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_theater_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMTHEATERTOPHISTORYLAYOUT: {
          if ("layout/qsdj_item_theater_top_history_layout_0".equals(tag)) {
            return new QsdjItemTheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMVIPLAYOUT: {
          if ("layout/qsdj_item_vip_layout_0".equals(tag)) {
            return new QsdjItemVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJITEMVIPBUYRECORDLAYOUT: {
          if ("layout/qsdj_item_vipbuy_record_layout_0".equals(tag)) {
            return new QsdjItemVipbuyRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_item_vipbuy_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJNODATALAYOUT: {
          if ("layout/qsdj_nodata_layout_0".equals(tag)) {
            return new QsdjNodataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_nodata_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJOPENVIPLAYOUT: {
          if ("layout/qsdj_open_vip_layout_0".equals(tag)) {
            return new QsdjOpenVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_open_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPCAINIXIHUANLAYOUT: {
          if ("layout/qsdj_pop_cainixihuan_layout_0".equals(tag)) {
            return new QsdjPopCainixihuanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_cainixihuan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPREBOLAYOUT: {
          if ("layout/qsdj_pop_rebo_layout_0".equals(tag)) {
            return new QsdjPopReboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_rebo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPSELECTPAGELAYOUT: {
          if ("layout/qsdj_pop_select_page_layout_0".equals(tag)) {
            return new QsdjPopSelectPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_select_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPUNLOCKLAYOUT: {
          if ("layout/qsdj_pop_unlock_layout_0".equals(tag)) {
            return new QsdjPopUnlockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_unlock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPVIPACTILAYOUT: {
          if ("layout/qsdj_pop_vip_acti_layout_0".equals(tag)) {
            return new QsdjPopVipActiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_vip_acti_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJPOPVIPACTILAYOUT2: {
          // This tag differs from the one in case 27 only by the _2 before the final _0, and the
          // exact comparison keeps the two apart.
          if ("layout/qsdj_pop_vip_acti_layout_2_0".equals(tag)) {
            return new QsdjPopVipActiLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_pop_vip_acti_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJTHEATERTOPHISTORYLAYOUT: {
          if ("layout/qsdj_theater_top_history_layout_0".equals(tag)) {
            return new QsdjTheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJTITLEBAR: {
          if ("layout/qsdj_title_bar_0".equals(tag)) {
            return new QsdjTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJTITLEBARISVIPLAYOUT: {
          if ("layout/qsdj_title_bar_isvip_layout_0".equals(tag)) {
            return new QsdjTitleBarIsvipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_title_bar_isvip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QSDJVIPBUYRECORDLAYOUT: {
          if ("layout/qsdj_vipbuy_record_layout_0".equals(tag)) {
            return new QsdjVipbuyRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qsdj_vipbuy_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          // Last of the 33 cases; each value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so
          // the switch never ends without a return or a throw.
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; callers get null
    // rather than an exception in that case.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. Null or empty arrays return null
   * before any lookup. For a known layout it only requires views[0] to carry a tag; no binding is
   * constructed here, so it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here once the tag check has passed or been skipped.
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag such as "layout/qsdj_item_num_layout_0" to
   * R.layout.qsdj_item_num_layout. Returns 0 for a null tag or one not in the table, so callers
   * must treat 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup; no entry uses null as a key, so the result would be 0 either way,
    // and this skips loading the inner table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; the null check keeps a missing key from throwing
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a bindable id: 0 is "_all", 1 is "fragment" and 2 is "pop". Any other id
   * gets null, the SparseArray default, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency mapper, from the data binding base adapters library, and a new list and
   * a new mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl, as the dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on first use, the first convertBrIdToString call,
   * rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts; ids not put here have no name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "pop");
    }
  }

  /**
   * Also built on first use, the first getLayoutId call with a non-null tag. Its 33 entries mirror
   * the switch in getDataBinder, run in the opposite direction.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag literals the switch compares against, and values are resource ids;
     * the capacity 33 equals the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each tag here must be spelled exactly as in its getDataBinder case. If they differed,
      // getLayoutId would return a layout whose binding then rejects that same tag.
      sKeys.put("layout/ceshi_layout_0", R.layout.ceshi_layout);
      sKeys.put("layout/main_bottom_tab_layout_0", R.layout.main_bottom_tab_layout);
      sKeys.put("layout/qsdj_activity_history_layout_0", R.layout.qsdj_activity_history_layout);
      sKeys.put("layout/qsdj_activity_main_0", R.layout.qsdj_activity_main);
      sKeys.put("layout/qsdj_activity_theater_detail_layout_0", R.layout.qsdj_activity_theater_detail_layout);
      sKeys.put("layout/qsdj_actv_login_layout_0", R.layout.qsdj_actv_login_layout);
      sKeys.put("layout/qsdj_continue_view_0", R.layout.qsdj_continue_view);
      sKeys.put("layout/qsdj_frag_enjoy_layout_0", R.layout.qsdj_frag_enjoy_layout);
      sKeys.put("layout/qsdj_frag_my_layout_0", R.layout.qsdj_frag_my_layout);
      sKeys.put("layout/qsdj_frag_theater_0", R.layout.qsdj_frag_theater);
      sKeys.put("layout/qsdj_fragment_theater_0", R.layout.qsdj_fragment_theater);
      sKeys.put("layout/qsdj_item_channel_layout_0", R.layout.qsdj_item_channel_layout);
      sKeys.put("layout/qsdj_item_enjoy_h_layout_0", R.layout.qsdj_item_enjoy_h_layout);
      sKeys.put("layout/qsdj_item_enjoy_v_layout_0", R.layout.qsdj_item_enjoy_v_layout);
      sKeys.put("layout/qsdj_item_history_layout_0", R.layout.qsdj_item_history_layout);
      sKeys.put("layout/qsdj_item_num_layout_0", R.layout.qsdj_item_num_layout);
      sKeys.put("layout/qsdj_item_theater_layout_0", R.layout.qsdj_item_theater_layout);
      sKeys.put("layout/qsdj_item_theater_top_history_layout_0", R.layout.qsdj_item_theater_top_history_layout);
      sKeys.put("layout/qsdj_item_vip_layout_0", R.layout.qsdj_item_vip_layout);
      sKeys.put("layout/qsdj_item_vipbuy_record_layout_0", R.layout.qsdj_item_vipbuy_record_layout);
      sKeys.put("layout/qsdj_nodata_layout_0", R.layout.qsdj_nodata_layout);
      sKeys.put("layout/qsdj_open_vip_layout_0", R.layout.qsdj_open_vip_layout);
      sKeys.put("layout/qsdj_pop_cainixihuan_layout_0", R.layout.qsdj_pop_cainixihuan_layout);
      sKeys.put("layout/qsdj_pop_rebo_layout_0", R.layout.qsdj_pop_rebo_layout);
      sKeys.put("layout/qsdj_pop_select_page_layout_0", R.layout.qsdj_pop_select_page_layout);
      sKeys.put("layout/qsdj_pop_unlock_layout_0", R.layout.qsdj_pop_unlock_layout);
      sKeys.put("layout/qsdj_pop_vip_acti_layout_0", R.layout.qsdj_pop_vip_acti_layout);
      // Maps the _2_0 tag to the _2 layout. Tags are unique keys, so putting an existing tag again
      // would replace its earlier value.
      sKeys.put("layout/qsdj_pop_vip_acti_layout_2_0", R.layout.qsdj_pop_vip_acti_layout_2);
      sKeys.put("layout/qsdj_theater_top_history_layout_0", R.layout.qsdj_theater_top_history_layout);
      sKeys.put("layout/qsdj_title_bar_0", R.layout.qsdj_title_bar);
      sKeys.put("layout/qsdj_title_bar_isvip_layout_0", R.layout.qsdj_title_bar_isvip_layout);
      sKeys.put("layout/qsdj_vipbuy_record_layout_0", R.layout.qsdj_vipbuy_record_layout);
      // Last entry; lookups are exact, case-sensitive string matches, so a tag with any extra or
      // missing character returns 0 from getLayoutId.
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
    }
  }
}
