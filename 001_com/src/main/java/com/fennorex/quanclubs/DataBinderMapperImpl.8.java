package com.fennorex.quanclubs;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennorex.quanclubs.databinding.FragmentWelfarePublicityBindingImpl;
import com.fennorex.quanclubs.databinding.HeadBeginnerQuestionsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadCashbackRecordBindingImpl;
import com.fennorex.quanclubs.databinding.HeadEquityBindingImpl;
import com.fennorex.quanclubs.databinding.HeadEquityOtherBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeMainBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeSpaceBindingImpl;
import com.fennorex.quanclubs.databinding.HeadIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.HeadLogisticsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadMarketNewsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadOtherPageBindingImpl;
import com.fennorex.quanclubs.databinding.HeadPublicityDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadReplyBindingImpl;
import com.fennorex.quanclubs.databinding.HeadShareBonusBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderChatRemindBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderGameRecordBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderOrderDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderShareCircleBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderShareCircleDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderTopF8f8f820pxBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderTopMessageDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderViewReplyBindingImpl;
import com.fennorex.quanclubs.databinding.IncludeMarketTitleBindingImpl;
import com.fennorex.quanclubs.databinding.IncludeTaskIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.ItemCircleQuanclubsHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.ItemHeaderGameRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ItemSpecificationHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.ItemStockPotInfoAdapterHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.PopupBrandBindingImpl;
import com.fennorex.quanclubs.databinding.PopupClassificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the matching binding class, and hands lookups for
 * library layouts on to the mappers named in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run in one unbroken sequence from 251 to 281. getDataBinder sends an id to block (id
   * - 1) / 50, so every constant here falls in block 5 (ids 251 to 300). An id above 300 needs a
   * new block method and a new case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTWELFAREPUBLICITY = 251;

  private static final int LAYOUT_HEADBEGINNERQUESTIONS = 252;

  private static final int LAYOUT_HEADCASHBACKRECORD = 253;

  private static final int LAYOUT_HEADEQUITY = 254;

  private static final int LAYOUT_HEADEQUITYOTHER = 255;

  private static final int LAYOUT_HEADHOME = 256;

  private static final int LAYOUT_HEADHOMEMAIN = 257;

  private static final int LAYOUT_HEADHOMESPACE = 258;

  private static final int LAYOUT_HEADINTEGRAL = 259;

  private static final int LAYOUT_HEADLOGISTICS = 260;

  private static final int LAYOUT_HEADMARKETNEWS = 261;

  private static final int LAYOUT_HEADOTHERPAGE = 262;

  private static final int LAYOUT_HEADPUBLICITYDETAILS = 263;

  private static final int LAYOUT_HEADREPLY = 264;

  private static final int LAYOUT_HEADSHAREBONUS = 265;

  private static final int LAYOUT_HEADERCHATREMIND = 266;

  private static final int LAYOUT_HEADERGAMERECORD = 267;

  private static final int LAYOUT_HEADERORDERDETAIL = 268;

  private static final int LAYOUT_HEADERSHARECIRCLE = 269;

  private static final int LAYOUT_HEADERSHARECIRCLEDETAIL = 270;

  private static final int LAYOUT_HEADERTOPF8F8F820PX = 271;

  private static final int LAYOUT_HEADERTOPMESSAGEDETAIL = 272;

  private static final int LAYOUT_HEADERVIEWREPLY = 273;

  private static final int LAYOUT_INCLUDEMARKETTITLE = 274;

  private static final int LAYOUT_INCLUDETASKINTEGRAL = 275;

  private static final int LAYOUT_ITEMCIRCLEQUANCLUBSHEADER = 276;

  private static final int LAYOUT_ITEMHEADERGAMERECORD = 277;

  private static final int LAYOUT_ITEMSPECIFICATIONHEADER = 278;

  private static final int LAYOUT_ITEMSTOCKPOTINFOADAPTERHEADER = 279;

  private static final int LAYOUT_POPUPBRAND = 280;

  private static final int LAYOUT_POPUPCLASSIFICATION = 281;

  /**
   * Maps a layout resource id to its local id. The capacity of 281 matches the highest local id. A
   * missing key reads back as 0, which callers treat as "not a layout of this mapper", so local
   * ids must start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  /**
   * Builds the binding for local ids 251 to 281. The root tag must equal "layout/<name>_0"
   * exactly. A matching id with any other tag throws, naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTWELFAREPUBLICITY: {
        // Calling equals on the literal keeps this null-safe and false for tags that are not
        // Strings, so those fall through to the exception.
        if ("layout/fragment_welfare_publicity_0".equals(tag)) {
          return new FragmentWelfarePublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_publicity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADBEGINNERQUESTIONS: {
        if ("layout/head_beginner_questions_0".equals(tag)) {
          return new HeadBeginnerQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_beginner_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADCASHBACKRECORD: {
        if ("layout/head_cashback_record_0".equals(tag)) {
          return new HeadCashbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cashback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEQUITY: {
        if ("layout/head_equity_0".equals(tag)) {
          return new HeadEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEQUITYOTHER: {
        if ("layout/head_equity_other_0".equals(tag)) {
          return new HeadEquityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_equity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOME: {
        if ("layout/head_home_0".equals(tag)) {
          return new HeadHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOMEMAIN: {
        if ("layout/head_home_main_0".equals(tag)) {
          return new HeadHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOMESPACE: {
        if ("layout/head_home_space_0".equals(tag)) {
          return new HeadHomeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_space is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADINTEGRAL: {
        if ("layout/head_integral_0".equals(tag)) {
          return new HeadIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLOGISTICS: {
        if ("layout/head_logistics_0".equals(tag)) {
          return new HeadLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADMARKETNEWS: {
        if ("layout/head_market_news_0".equals(tag)) {
          return new HeadMarketNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_market_news is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADOTHERPAGE: {
        if ("layout/head_other_page_0".equals(tag)) {
          return new HeadOtherPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_other_page is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADPUBLICITYDETAILS: {
        if ("layout/head_publicity_details_0".equals(tag)) {
          return new HeadPublicityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_publicity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADREPLY: {
        if ("layout/head_reply_0".equals(tag)) {
          return new HeadReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADSHAREBONUS: {
        if ("layout/head_share_bonus_0".equals(tag)) {
          return new HeadShareBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_share_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHATREMIND: {
        if ("layout/header_chat_remind_0".equals(tag)) {
          return new HeaderChatRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chat_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGAMERECORD: {
        if ("layout/header_game_record_0".equals(tag)) {
          return new HeaderGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERORDERDETAIL: {
        if ("layout/header_order_detail_0".equals(tag)) {
          return new HeaderOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHARECIRCLE: {
        if ("layout/header_share_circle_0".equals(tag)) {
          return new HeaderShareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHARECIRCLEDETAIL: {
        if ("layout/header_share_circle_detail_0".equals(tag)) {
          return new HeaderShareCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOPF8F8F820PX: {
        if ("layout/header_top_f8f8f8_20px_0".equals(tag)) {
          return new HeaderTopF8f8f820pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_top_f8f8f8_20px is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOPMESSAGEDETAIL: {
        if ("layout/header_top_message_detail_0".equals(tag)) {
          return new HeaderTopMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_top_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWREPLY: {
        if ("layout/header_view_reply_0".equals(tag)) {
          return new HeaderViewReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMARKETTITLE: {
        if ("layout/include_market_title_0".equals(tag)) {
          return new IncludeMarketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_market_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKINTEGRAL: {
        if ("layout/include_task_integral_0".equals(tag)) {
          return new IncludeTaskIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEQUANCLUBSHEADER: {
        if ("layout/item_circle_quanclubs_header_0".equals(tag)) {
          return new ItemCircleQuanclubsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_quanclubs_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGAMERECORD: {
        if ("layout/item_header_game_record_0".equals(tag)) {
          return new ItemHeaderGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIFICATIONHEADER: {
        if ("layout/item_specification_header_0".equals(tag)) {
          return new ItemSpecificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKPOTINFOADAPTERHEADER: {
        if ("layout/item_stock_pot_info_adapter_header_0".equals(tag)) {
          return new ItemStockPotInfoAdapterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_pot_info_adapter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBRAND: {
        if ("layout/popup_brand_0".equals(tag)) {
          return new PopupBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCLASSIFICATION: {
        if ("layout/popup_classification_0".equals(tag)) {
          return new PopupClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_classification is invalid. Received: " + tag);
      }
    }
    // An id outside 251 to 281 matches no case here and gets null, not an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Worked example: local id 50 gives (50 - 1) / 50 = 0, so block 0. Id 51 gives 1. Id 281 gives
    // 5. The minus one keeps each multiple of 50 in the lower block.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is an error and throws. Only an unknown layout id returns
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers local ids 251 to 300. Only 251 to 281 are in use.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. This overload never returns a binding: a known
      // layout with an untagged first view throws, and every other input returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value the layout table uses.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly. A tag is turned into a local id here only through this
    // table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key becomes 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result comes back unchanged, so an id with no entry gives whatever the table
    // returns for a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so callers may change it without touching this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters mapper answer for layout and binding ids that this class does not
    // know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 281 rounds up to 512 buckets,
     * giving a resize threshold of 384. All 281 tags fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);
  }
}
