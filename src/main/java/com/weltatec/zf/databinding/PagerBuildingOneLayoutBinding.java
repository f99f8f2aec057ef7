/*
 * Holds typed references to the nineteen views of the pager_building_one_layout layout, whose root
 * must be a LinearLayout. The inflate overloads build the tree and hand its root to bind. bind
 * looks up every child by id in a fixed order and constructs the binding only when all nineteen
 * are present. A missing view ends the lookups at once and turns into an exception carrying that
 * view's resource name. Instances are immutable, and all fields are non-null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class PagerBuildingOneLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAvePrice;

  @NonNull
  public final TextView textBuildZx;

  /**
   * Four fields (textBuildingNum, textChatOpen, textPreLookCertificate, textSaleStatus) are
   * MyTextView and the other fifteen are TextView; the layout must use a matching class under each
   * id or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyTextView textBuildingNum;

  @NonNull
  public final TextView textBuildingType;

  @NonNull
  public final MyTextView textChatOpen;

  @NonNull
  public final TextView textDecorationDegree;

  @NonNull
  public final TextView textFamilyNum;

  @NonNull
  public final TextView textFloorHeight;

  @NonNull
  public final TextView textFloorNum;

  @NonNull
  public final TextView textHandoverEquip;

  @NonNull
  public final TextView textHandoverTime;

  @NonNull
  public final TextView textOptionalFloor;

  @NonNull
  public final MyTextView textPreLookCertificate;

  @NonNull
  public final TextView textPreSaleCertificate;

  @NonNull
  public final TextView textPublicStall;

  @NonNull
  public final MyTextView textSaleStatus;

  @NonNull
  public final TextView textSaleTime;

  @NonNull
  public final TextView textTiHu;

  @NonNull
  public final TextView textUnitNum;

  /**
   * Private and called only from bind, once all nineteen lookups are non-null; it copies each
   * argument into the same-named field.
   */
  private PagerBuildingOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAvePrice, @NonNull TextView textBuildZx,
      @NonNull MyTextView textBuildingNum, @NonNull TextView textBuildingType,
      @NonNull MyTextView textChatOpen, @NonNull TextView textDecorationDegree,
      @NonNull TextView textFamilyNum, @NonNull TextView textFloorHeight,
      @NonNull TextView textFloorNum, @NonNull TextView textHandoverEquip,
      @NonNull TextView textHandoverTime, @NonNull TextView textOptionalFloor,
      @NonNull MyTextView textPreLookCertificate, @NonNull TextView textPreSaleCertificate,
      @NonNull TextView textPublicStall, @NonNull MyTextView textSaleStatus,
      @NonNull TextView textSaleTime, @NonNull TextView textTiHu, @NonNull TextView textUnitNum) {
    this.rootView = rootView;
    this.textAvePrice = textAvePrice;
    this.textBuildZx = textBuildZx;
    this.textBuildingNum = textBuildingNum;
    this.textBuildingType = textBuildingType;
    this.textChatOpen = textChatOpen;
    this.textDecorationDegree = textDecorationDegree;
    this.textFamilyNum = textFamilyNum;
    this.textFloorHeight = textFloorHeight;
    this.textFloorNum = textFloorNum;
    this.textHandoverEquip = textHandoverEquip;
    this.textHandoverTime = textHandoverTime;
    this.textOptionalFloor = textOptionalFloor;
    this.textPreLookCertificate = textPreLookCertificate;
    this.textPreSaleCertificate = textPreSaleCertificate;
    this.textPublicStall = textPublicStall;
    this.textSaleStatus = textSaleStatus;
    this.textSaleTime = textSaleTime;
    this.textTiHu = textTiHu;
    this.textUnitNum = textUnitNum;
  }

  /**
   * Returns the root held since construction; the same object comes back on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static PagerBuildingOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBuildingOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.pager_building_one_layout, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from text_ave_price down to text_unit_num in the order below; a view tree with
   * several missing ids reports only the first of them.
   */
  @NonNull
  public static PagerBuildingOneLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.text_ave_price;
      TextView textAvePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAvePrice == null) {
        break missingId;
      }

      id = R.id.text_build_zx;
      TextView textBuildZx = ViewBindings.findChildViewById(rootView, id);
      if (textBuildZx == null) {
        break missingId;
      }

      // The lookup result is cast to the local's type, so if the view under text_building_num is a
      // plain TextView rather than MyTextView, a ClassCastException is thrown here instead of the
      // missing-view error.
      id = R.id.text_building_num;
      MyTextView textBuildingNum = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingNum == null) {
        break missingId;
      }

      id = R.id.text_building_type;
      TextView textBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingType == null) {
        break missingId;
      }

      id = R.id.text_chat_open;
      MyTextView textChatOpen = ViewBindings.findChildViewById(rootView, id);
      if (textChatOpen == null) {
        break missingId;
      }

      id = R.id.text_decoration_degree;
      TextView textDecorationDegree = ViewBindings.findChildViewById(rootView, id);
      if (textDecorationDegree == null) {
        break missingId;
      }

      id = R.id.text_family_num;
      TextView textFamilyNum = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyNum == null) {
        break missingId;
      }

      id = R.id.text_floor_height;
      TextView textFloorHeight = ViewBindings.findChildViewById(rootView, id);
      if (textFloorHeight == null) {
        break missingId;
      }

      id = R.id.text_floor_num;
      TextView textFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (textFloorNum == null) {
        break missingId;
      }

      id = R.id.text_handover_equip;
      TextView textHandoverEquip = ViewBindings.findChildViewById(rootView, id);
      if (textHandoverEquip == null) {
        break missingId;
      }

      id = R.id.text_handover_time;
      TextView textHandoverTime = ViewBindings.findChildViewById(rootView, id);
      if (textHandoverTime == null) {
        break missingId;
      }

      id = R.id.text_optional_floor;
      TextView textOptionalFloor = ViewBindings.findChildViewById(rootView, id);
      if (textOptionalFloor == null) {
        break missingId;
      }

      id = R.id.text_pre_look_certificate;
      MyTextView textPreLookCertificate = ViewBindings.findChildViewById(rootView, id);
      if (textPreLookCertificate == null) {
        break missingId;
      }

      id = R.id.text_pre_sale_certificate;
      TextView textPreSaleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (textPreSaleCertificate == null) {
        break missingId;
      }

      id = R.id.text_public_stall;
      TextView textPublicStall = ViewBindings.findChildViewById(rootView, id);
      if (textPublicStall == null) {
        break missingId;
      }

      id = R.id.text_sale_status;
      MyTextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      id = R.id.text_sale_time;
      TextView textSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (textSaleTime == null) {
        break missingId;
      }

      id = R.id.text_ti_hu;
      TextView textTiHu = ViewBindings.findChildViewById(rootView, id);
      if (textTiHu == null) {
        break missingId;
      }

      // The last check; for example, if every view but text_unit_num exists, all eighteen earlier
      // lookups pass and id ends at R.id.text_unit_num when the block is left.
      id = R.id.text_unit_num;
      TextView textUnitNum = ViewBindings.findChildViewById(rootView, id);
      if (textUnitNum == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new PagerBuildingOneLayoutBinding((LinearLayout) rootView, textAvePrice, textBuildZx,
          textBuildingNum, textBuildingType, textChatOpen, textDecorationDegree, textFamilyNum,
          textFloorHeight, textFloorNum, textHandoverEquip, textHandoverTime, textOptionalFloor,
          textPreLookCertificate, textPreSaleCertificate, textPublicStall, textSaleStatus,
          textSaleTime, textTiHu, textUnitNum);
    }
    // Gives the full package:id/entry name, so the text_unit_num example yields a message ending
    // in id/text_unit_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a dedicated type, so a caller that handles a missing
    // view has to catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
