/*
 * Maps layout resource ids to the data binding classes for this module's layouts, for use by the
 * androidx data binding library. getDataBinder turns an inflated root view and its R.layout id
 * into a binding object. It first converts the resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks the switch case for that local id, and checks the root
 * view's tag string before calling the binding constructor. getLayoutId works the other way, from
 * a tag string back to a resource id, and convertBrIdToString turns a binding variable id into its
 * name. collectDependencies returns five mapper instances from other packages. Every table is
 * static and is filled once in a static initializer, so instances hold no state of their own and
 * can be used interchangeably.
 */
package net.cyvofen.familydoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyvofen.familydoctor.databinding.ActivityAgreementBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityCreateSignBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityDeptSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityDoctorSlectBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityDoctorTeamBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityGovDeptSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityMechanismSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityOrderDetailBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityRecordInfoBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityRecordResidentBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityResidentListBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityResidentSignInfoBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityServicePackageBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityServicePackageItemsBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivityServiceRecordBindingImpl;
import net.cyvofen.familydoctor.databinding.ActivitySignBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterDeptSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterDoctorSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterGovDeptSelectRightBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterImgSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterMechnismSelectBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterOrderDetailInfoItemBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterRecordResidentBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterResidentBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterServicePackageBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterServicePackageItemBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterServiceRecordBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterSignEditBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterSignRadioBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterSignTextBindingImpl;
import net.cyvofen.familydoctor.databinding.AdapterTeamItemBindingImpl;
import net.cyvofen.familydoctor.databinding.BottomSelectSheetBindingImpl;
import net.cyvofen.familydoctor.databinding.BottomSheetSelectViewBindingImpl;
import net.cyvofen.familydoctor.databinding.DialogWaitingSignBindingImpl;
import net.cyvofen.familydoctor.databinding.DialogWechatCodeBindingImpl;
import net.cyvofen.familydoctor.databinding.FlowSecondBindingImpl;
import net.cyvofen.familydoctor.databinding.FlowTypeBindingImpl;
import net.cyvofen.familydoctor.databinding.FlowTypeItemBindingImpl;
import net.cyvofen.familydoctor.databinding.LayoutTerminateContractBindingImpl;

/**
 * Each method below only reads the static tables, so each call gives the same answer whichever
 * instance of this mapper is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The thirty-nine LAYOUT_ constants are local ids, numbered from 1 to 39 with no gaps or
   * repeats. Zero is never used, because getDataBinder treats a lookup result of 0 as "layout not
   * handled here". A new layout needs a new unused positive number, an entry in the static block
   * below, and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYCREATESIGN = 2;

  private static final int LAYOUT_ACTIVITYDEPTSELECT = 3;

  private static final int LAYOUT_ACTIVITYDOCTORSLECT = 4;

  private static final int LAYOUT_ACTIVITYDOCTORTEAM = 5;

  private static final int LAYOUT_ACTIVITYGOVDEPTSELECT = 6;

  private static final int LAYOUT_ACTIVITYMECHANISMSELECT = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYRECORDINFO = 9;

  private static final int LAYOUT_ACTIVITYRECORDRESIDENT = 10;

  private static final int LAYOUT_ACTIVITYRESIDENTLIST = 11;

  private static final int LAYOUT_ACTIVITYRESIDENTSIGNINFO = 12;

  private static final int LAYOUT_ACTIVITYSERVICEPACKAGE = 13;

  private static final int LAYOUT_ACTIVITYSERVICEPACKAGEITEMS = 14;

  private static final int LAYOUT_ACTIVITYSERVICERECORD = 15;

  /**
   * LAYOUT_ACTIVITYSIGN (16) is the last local id given to an activity_ layout. The adapter_
   * layouts continue from 17 in the same alphabetical order that the static block and the switch
   * use.
   */
  private static final int LAYOUT_ACTIVITYSIGN = 16;

  private static final int LAYOUT_ADAPTERDEPTSELECT = 17;

  private static final int LAYOUT_ADAPTERDOCTORSELECT = 18;

  private static final int LAYOUT_ADAPTERGOVDEPTSELECTRIGHT = 19;

  private static final int LAYOUT_ADAPTERIMGSELECT = 20;

  private static final int LAYOUT_ADAPTERMECHNISMSELECT = 21;

  private static final int LAYOUT_ADAPTERORDERDETAILINFOITEM = 22;

  private static final int LAYOUT_ADAPTERRECORDRESIDENT = 23;

  private static final int LAYOUT_ADAPTERRESIDENT = 24;

  private static final int LAYOUT_ADAPTERSERVICEPACKAGE = 25;

  private static final int LAYOUT_ADAPTERSERVICEPACKAGEITEM = 26;

  private static final int LAYOUT_ADAPTERSERVICERECORD = 27;

  private static final int LAYOUT_ADAPTERSIGNEDIT = 28;

  private static final int LAYOUT_ADAPTERSIGNRADIO = 29;

  private static final int LAYOUT_ADAPTERSIGNTEXT = 30;

  private static final int LAYOUT_ADAPTERTEAMITEM = 31;

  private static final int LAYOUT_BOTTOMSELECTSHEET = 32;

  private static final int LAYOUT_BOTTOMSHEETSELECTVIEW = 33;

  private static final int LAYOUT_DIALOGWAITINGSIGN = 34;

  private static final int LAYOUT_DIALOGWECHATCODE = 35;

  private static final int LAYOUT_FLOWSECOND = 36;

  private static final int LAYOUT_FLOWTYPE = 37;

  private static final int LAYOUT_FLOWTYPEITEM = 38;

  /**
   * 39 is the highest local id and also the number of layouts this mapper handles, which is the
   * capacity passed to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTTERMINATECONTRACT = 39;

  /**
   * Translates an R.layout resource id (any int chosen by the resource compiler) into one of the
   * dense local ids above, so getDataBinder can switch on small constants. It is sized for exactly
   * the 39 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Every put pairs a resource id with its local id. If a layout is added to the switch but left
    // out here, SparseIntArray.get returns 0 for it and getDataBinder returns null instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sign, LAYOUT_ACTIVITYCREATESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_select, LAYOUT_ACTIVITYDEPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_slect, LAYOUT_ACTIVITYDOCTORSLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_team, LAYOUT_ACTIVITYDOCTORTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gov_dept_select, LAYOUT_ACTIVITYGOVDEPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mechanism_select, LAYOUT_ACTIVITYMECHANISMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_info, LAYOUT_ACTIVITYRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_resident, LAYOUT_ACTIVITYRECORDRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_list, LAYOUT_ACTIVITYRESIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resident_sign_info, LAYOUT_ACTIVITYRESIDENTSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_package, LAYOUT_ACTIVITYSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_package_items, LAYOUT_ACTIVITYSERVICEPACKAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record, LAYOUT_ACTIVITYSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dept_select, LAYOUT_ADAPTERDEPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doctor_select, LAYOUT_ADAPTERDOCTORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gov_dept_select_right, LAYOUT_ADAPTERGOVDEPTSELECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_img_select, LAYOUT_ADAPTERIMGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mechnism_select, LAYOUT_ADAPTERMECHNISMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_info_item, LAYOUT_ADAPTERORDERDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record_resident, LAYOUT_ADAPTERRECORDRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_resident, LAYOUT_ADAPTERRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_package, LAYOUT_ADAPTERSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_package_item, LAYOUT_ADAPTERSERVICEPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_record, LAYOUT_ADAPTERSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_edit, LAYOUT_ADAPTERSIGNEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_radio, LAYOUT_ADAPTERSIGNRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_text, LAYOUT_ADAPTERSIGNTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_team_item, LAYOUT_ADAPTERTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_sheet, LAYOUT_BOTTOMSELECTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_view, LAYOUT_BOTTOMSHEETSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_sign, LAYOUT_DIALOGWAITINGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_code, LAYOUT_DIALOGWECHATCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_second, LAYOUT_FLOWSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_type, LAYOUT_FLOWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_type_item, LAYOUT_FLOWTYPEITEM);
    // The final entry gives 39 mappings in all. This matches the number of switch cases in
    // getDataBinder and the number of tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminate_contract, LAYOUT_LAYOUTTERMINATECONTRACT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null when layoutId is
   * not one of this module's layouts. It throws when the layout is known but the view has no tag
   * or carries the wrong tag. The binding's constructor receives the component and the view
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. For example, a layout id from
    // another module gives 0 here, and the method falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 39 can pass this check, so the switch below is reached only for layouts
    // listed in INTERNAL_LAYOUT_ID_LOOKUP.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as an error, not as "not mine". A
      // RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with "layout/<name>_0", construct the
      // binding on a match, and otherwise throw. No case falls through to the next one, because
      // each branch ends in either return or throw.
      switch(localizedLayoutId) {
        // Trace: the resource id for activity_agreement maps to local id 1, which lands here. A
        // root tagged "layout/activity_agreement_0" yields an ActivityAgreementBindingImpl. Any
        // other tag, such as a string with a different suffix, reaches the throw below.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // equals is called on the literal, not on the tag, and the tag is already known to be
          // non-null. Because the tag is an Object, a non-String tag simply fails the comparison
          // and does not cause a ClassCastException.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // The message includes the received tag so the layout and tag that disagree can both be
          // seen in the exception text.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESIGN: {
          if ("layout/activity_create_sign_0".equals(tag)) {
            return new ActivityCreateSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPTSELECT: {
          if ("layout/activity_dept_select_0".equals(tag)) {
            return new ActivityDeptSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_select is invalid. Received: " + tag);
        }
        // The tag string, layout name and binding class all keep the same spelling,
        // "doctor_slect", used by the resource. All three must change together, or this case will
        // always throw.
        case  LAYOUT_ACTIVITYDOCTORSLECT: {
          if ("layout/activity_doctor_slect_0".equals(tag)) {
            return new ActivityDoctorSlectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_slect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORTEAM: {
          if ("layout/activity_doctor_team_0".equals(tag)) {
            return new ActivityDoctorTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVDEPTSELECT: {
          if ("layout/activity_gov_dept_select_0".equals(tag)) {
            return new ActivityGovDeptSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_dept_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECHANISMSELECT: {
          if ("layout/activity_mechanism_select_0".equals(tag)) {
            return new ActivityMechanismSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mechanism_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINFO: {
          if ("layout/activity_record_info_0".equals(tag)) {
            return new ActivityRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDRESIDENT: {
          if ("layout/activity_record_resident_0".equals(tag)) {
            return new ActivityRecordResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTLIST: {
          if ("layout/activity_resident_list_0".equals(tag)) {
            return new ActivityResidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTSIGNINFO: {
          if ("layout/activity_resident_sign_info_0".equals(tag)) {
            return new ActivityResidentSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resident_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPACKAGE: {
          if ("layout/activity_service_package_0".equals(tag)) {
            return new ActivityServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPACKAGEITEMS: {
          if ("layout/activity_service_package_items_0".equals(tag)) {
            return new ActivityServicePackageItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_package_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECORD: {
          if ("layout/activity_service_record_0".equals(tag)) {
            return new ActivityServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        // The adapter_ cases (local ids 17 to 31) follow the same rule as the activity_ cases. A
        // list item view must carry its own "layout/..._0" tag before its binding can be built.
        case  LAYOUT_ADAPTERDEPTSELECT: {
          if ("layout/adapter_dept_select_0".equals(tag)) {
            return new AdapterDeptSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dept_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOCTORSELECT: {
          if ("layout/adapter_doctor_select_0".equals(tag)) {
            return new AdapterDoctorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_doctor_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOVDEPTSELECTRIGHT: {
          if ("layout/adapter_gov_dept_select_right_0".equals(tag)) {
            return new AdapterGovDeptSelectRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gov_dept_select_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMGSELECT: {
          if ("layout/adapter_img_select_0".equals(tag)) {
            return new AdapterImgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_img_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMECHNISMSELECT: {
          if ("layout/adapter_mechnism_select_0".equals(tag)) {
            return new AdapterMechnismSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mechnism_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILINFOITEM: {
          if ("layout/adapter_order_detail_info_item_0".equals(tag)) {
            return new AdapterOrderDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECORDRESIDENT: {
          if ("layout/adapter_record_resident_0".equals(tag)) {
            return new AdapterRecordResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRESIDENT: {
          if ("layout/adapter_resident_0".equals(tag)) {
            return new AdapterResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICEPACKAGE: {
          if ("layout/adapter_service_package_0".equals(tag)) {
            return new AdapterServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICEPACKAGEITEM: {
          if ("layout/adapter_service_package_item_0".equals(tag)) {
            return new AdapterServicePackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICERECORD: {
          if ("layout/adapter_service_record_0".equals(tag)) {
            return new AdapterServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNEDIT: {
          if ("layout/adapter_sign_edit_0".equals(tag)) {
            return new AdapterSignEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNRADIO: {
          if ("layout/adapter_sign_radio_0".equals(tag)) {
            return new AdapterSignRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNTEXT: {
          if ("layout/adapter_sign_text_0".equals(tag)) {
            return new AdapterSignTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTEAMITEM: {
          if ("layout/adapter_team_item_0".equals(tag)) {
            return new AdapterTeamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_team_item is invalid. Received: " + tag);
        }
        // bottom_select_sheet and bottom_sheet_select_view are two separate layouts with two
        // separate local ids (32 and 33). Their tags differ only in word order, so each must match
        // its own case exactly.
        case  LAYOUT_BOTTOMSELECTSHEET: {
          if ("layout/bottom_select_sheet_0".equals(tag)) {
            return new BottomSelectSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTVIEW: {
          if ("layout/bottom_sheet_select_view_0".equals(tag)) {
            return new BottomSheetSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITINGSIGN: {
          if ("layout/dialog_waiting_sign_0".equals(tag)) {
            return new DialogWaitingSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATCODE: {
          if ("layout/dialog_wechat_code_0".equals(tag)) {
            return new DialogWechatCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWSECOND: {
          if ("layout/flow_second_0".equals(tag)) {
            return new FlowSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWTYPE: {
          if ("layout/flow_type_0".equals(tag)) {
            return new FlowTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWTYPEITEM: {
          if ("layout/flow_type_item_0".equals(tag)) {
            return new FlowTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_type_item is invalid. Received: " + tag);
        }
        // Last case, local id 39. An id from 1 to 39 always ends in one of these cases, so the
        // closing brace of the switch is reached only by an id with no case, which cannot happen
        // while the table and the switch agree.
        case  LAYOUT_LAYOUTTERMINATECONTRACT: {
          if ("layout/layout_terminate_contract_0".equals(tag)) {
            return new LayoutTerminateContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terminate_contract is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is unknown to this mapper (lookup result 0). For
    // known layouts, every path either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflated content is several root views. The tag is taken from the
   * first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: unknown layout ids give 0 and skip straight
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. The other entries in the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged throws here, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any known layout with a tagged first view leaves it without a
      // match and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned for null or empty arrays, for unknown layout ids, and for any known id that
    // passes the tag check.
    return null;
  }

  /**
   * Converts a tag string such as "layout/flow_type_0" back into its R.layout id. It returns 0
   * both for a null tag and for a tag this mapper does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is checked before the map is touched, so the HashMap is never asked for a null key and
    // null gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, which triggers its static initializer. The
    // class and its 39 entries are loaded only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing tag gives 0 instead of a
    // NullPointerException. Example: "layout/flow_type_0" returns the value of R.layout.flow_type,
    // while "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, such as 13 giving "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 13 gives
    // null. This result is returned without a fallback, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with five new mapper instances on every call. Nothing is cached, so each
   * call allocates fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of adds below, so the list never grows while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is written with its fully qualified name because every package declares a class
    // with the same simple name, DataBinderMapperImpl, including this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gitee.valtelin.skbase.DataBinderMapperImpl());
    result.add(new com.health.commonlibrary.DataBinderMapperImpl());
    result.add(new net.cyvofen.sunbase.DataBinderMapperImpl());
    // The list keeps the order of the adds. Whatever consumes it sees the mappers in exactly this
    // sequence.
    return result;
  }

  /**
   * A holder class for the variable-name table. Its static block runs the first time sKeys is
   * accessed, which is in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 14 names under the dense keys 0 to 13, matching the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 is reserved for "_all" and is never a real variable name. The real variable names
      // start at 1 and are stored in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "canClick");
      sKeys.put(3, "data");
      sKeys.put(4, "gender");
      sKeys.put(5, "key");
      sKeys.put(6, "name");
      sKeys.put(7, "titleName");
      sKeys.put(8, "user");
      sKeys.put(9, "userData");
      sKeys.put(10, "userName");
      sKeys.put(11, "value");
      sKeys.put(12, "valueName");
      // Key 13 ("vm") is the highest, so there are 14 entries in all. A new variable name placed
      // in alphabetical order would shift every later key by one.
      sKeys.put(13, "vm");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: it maps each accepted tag string to its R.layout
   * id. It is kept in a holder class so that the map is built only when getLayoutId is first
   * called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with a requested capacity of 39 starts with a table of 64 buckets. With the
     * default load factor of 0.75, that allows 48 entries before resizing, so the 39 puts below
     * never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key here must equal the literal that the matching switch case compares against. If
      // the two differ for a layout, getLayoutId and getDataBinder disagree about that layout's
      // tag.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_create_sign_0", R.layout.activity_create_sign);
      sKeys.put("layout/activity_dept_select_0", R.layout.activity_dept_select);
      sKeys.put("layout/activity_doctor_slect_0", R.layout.activity_doctor_slect);
      sKeys.put("layout/activity_doctor_team_0", R.layout.activity_doctor_team);
      sKeys.put("layout/activity_gov_dept_select_0", R.layout.activity_gov_dept_select);
      sKeys.put("layout/activity_mechanism_select_0", R.layout.activity_mechanism_select);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_record_info_0", R.layout.activity_record_info);
      sKeys.put("layout/activity_record_resident_0", R.layout.activity_record_resident);
      sKeys.put("layout/activity_resident_list_0", R.layout.activity_resident_list);
      sKeys.put("layout/activity_resident_sign_info_0", R.layout.activity_resident_sign_info);
      sKeys.put("layout/activity_service_package_0", R.layout.activity_service_package);
      sKeys.put("layout/activity_service_package_items_0", R.layout.activity_service_package_items);
      sKeys.put("layout/activity_service_record_0", R.layout.activity_service_record);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/adapter_dept_select_0", R.layout.adapter_dept_select);
      sKeys.put("layout/adapter_doctor_select_0", R.layout.adapter_doctor_select);
      sKeys.put("layout/adapter_gov_dept_select_right_0", R.layout.adapter_gov_dept_select_right);
      sKeys.put("layout/adapter_img_select_0", R.layout.adapter_img_select);
      sKeys.put("layout/adapter_mechnism_select_0", R.layout.adapter_mechnism_select);
      sKeys.put("layout/adapter_order_detail_info_item_0", R.layout.adapter_order_detail_info_item);
      sKeys.put("layout/adapter_record_resident_0", R.layout.adapter_record_resident);
      sKeys.put("layout/adapter_resident_0", R.layout.adapter_resident);
      sKeys.put("layout/adapter_service_package_0", R.layout.adapter_service_package);
      sKeys.put("layout/adapter_service_package_item_0", R.layout.adapter_service_package_item);
      sKeys.put("layout/adapter_service_record_0", R.layout.adapter_service_record);
      sKeys.put("layout/adapter_sign_edit_0", R.layout.adapter_sign_edit);
      sKeys.put("layout/adapter_sign_radio_0", R.layout.adapter_sign_radio);
      sKeys.put("layout/adapter_sign_text_0", R.layout.adapter_sign_text);
      sKeys.put("layout/adapter_team_item_0", R.layout.adapter_team_item);
      sKeys.put("layout/bottom_select_sheet_0", R.layout.bottom_select_sheet);
      sKeys.put("layout/bottom_sheet_select_view_0", R.layout.bottom_sheet_select_view);
      sKeys.put("layout/dialog_waiting_sign_0", R.layout.dialog_waiting_sign);
      sKeys.put("layout/dialog_wechat_code_0", R.layout.dialog_wechat_code);
      sKeys.put("layout/flow_second_0", R.layout.flow_second);
      sKeys.put("layout/flow_type_0", R.layout.flow_type);
      sKeys.put("layout/flow_type_item_0", R.layout.flow_type_item);
      // The last of the 39 tag entries. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases
      // must all list the same set of layouts.
      sKeys.put("layout/layout_terminate_contract_0", R.layout.layout_terminate_contract);
    }
  }
}
