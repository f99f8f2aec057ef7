/*
 * Binds the fragment_my layout to typed references for its root and 40 child views. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand the root to bind. bind
 * resolves each child id in a fixed order and stops at the first one that is absent, reporting
 * that id in an exception. On success it passes every view to the private constructor, which
 * stores them in final fields that are never reassigned, so callers read the fields and never look
 * views up again.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to this type, so the top element of
   * fragment_my must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is non-null after construction, because bind throws before constructing if
   * any lookup returns null. Callers can use these fields without null checks.
   */
  @NonNull
  public final MyTextView calculatorClick;

  @NonNull
  public final MyTextView fankuiClick;

  @NonNull
  public final MyTextView guanyuClick;

  @NonNull
  public final MyTextView helpRoomClick;

  /**
   * The ImageView fields receive views whose declared type is checked when bind assigns the lookup
   * result. A view of an unrelated class under one of these ids fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgMiddlePhone;

  @NonNull
  public final ImageView imgMiddleSao;

  @NonNull
  public final ImageView imgSao;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgSetting;

  /**
   * These LinearLayout fields, together with rlYqLayout, must each resolve to a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llInfoLayoutOne;

  @NonNull
  public final LinearLayout llInfoLayoutTwo;

  @NonNull
  public final LinearLayout llMyAttention;

  @NonNull
  public final LinearLayout llMyBrowse;

  @NonNull
  public final LinearLayout llMyCommission;

  @NonNull
  public final LinearLayout llMyFocusLayout;

  @NonNull
  public final LinearLayout llShowYqPersonLayout;

  @NonNull
  public final LinearLayout llSignContractLayout;

  @NonNull
  public final LinearLayout llWriteYqPersonLayout;

  @NonNull
  public final MyTextView lookHouseManage;

  @NonNull
  public final MyTextView mapRoomClick;

  @NonNull
  public final ImageView myImage;

  /**
   * The field type is RelativeLayout, so the lookup for my_image_layout must resolve to that class
   * regardless of which view it wraps.
   */
  @NonNull
  public final RelativeLayout myImageLayout;

  @NonNull
  public final MyTextView name;

  /**
   * Declared as TextView, unlike most text fields here, so any TextView subclass placed under
   * name_describe satisfies the lookup.
   */
  @NonNull
  public final TextView nameDescribe;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView noDisturbing;

  @NonNull
  public final MyTextView ownerClick;

  @NonNull
  public final MyTextView questionAnswerClick;

  @NonNull
  public final MyTextView reviewClick;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlMiddleSet;

  /**
   * Typed as BlurView despite the rl prefix. The view under rl_top_layout must be a BlurView, and
   * a RelativeLayout there would fail the cast in bind.
   */
  @NonNull
  public final BlurView rlTopLayout;

  /**
   * Typed as LinearLayout despite the rl prefix; go by the type, not the name, when changing the
   * layout.
   */
  @NonNull
  public final LinearLayout rlYqLayout;

  @NonNull
  public final MyTextView roomCardClick;

  @NonNull
  public final MyTextView textSignContract;

  @NonNull
  public final MyTextView textWriteYqm;

  @NonNull
  public final TextView textYqPerson;

  /**
   * Both plain View fields accept a view of any class, so their lookups can only fail by the id
   * being absent, never by a type mismatch.
   */
  @NonNull
  public final View viewLineNoYq;

  @NonNull
  public final View viewMiddleSetDian;

  /**
   * The constructor is private, and the new call at the end of bind must list its arguments in
   * exactly this order. Many neighbouring parameters share a type, so swapping two of them, for
   * example two MyTextView arguments, still compiles but binds the wrong views.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView calculatorClick,
      @NonNull MyTextView fankuiClick, @NonNull MyTextView guanyuClick,
      @NonNull MyTextView helpRoomClick, @NonNull ImageView imgLook,
      @NonNull ImageView imgMiddlePhone, @NonNull ImageView imgMiddleSao,
      @NonNull ImageView imgSao, @NonNull ImageView imgService, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llInfoLayoutOne, @NonNull LinearLayout llInfoLayoutTwo,
      @NonNull LinearLayout llMyAttention, @NonNull LinearLayout llMyBrowse,
      @NonNull LinearLayout llMyCommission, @NonNull LinearLayout llMyFocusLayout,
      @NonNull LinearLayout llShowYqPersonLayout, @NonNull LinearLayout llSignContractLayout,
      @NonNull LinearLayout llWriteYqPersonLayout, @NonNull MyTextView lookHouseManage,
      @NonNull MyTextView mapRoomClick, @NonNull ImageView myImage,
      @NonNull RelativeLayout myImageLayout, @NonNull MyTextView name,
      @NonNull TextView nameDescribe, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView noDisturbing, @NonNull MyTextView ownerClick,
      @NonNull MyTextView questionAnswerClick, @NonNull MyTextView reviewClick,
      @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlMiddleSet,
      @NonNull BlurView rlTopLayout, @NonNull LinearLayout rlYqLayout,
      @NonNull MyTextView roomCardClick, @NonNull MyTextView textSignContract,
      @NonNull MyTextView textWriteYqm, @NonNull TextView textYqPerson,
      @NonNull View viewLineNoYq, @NonNull View viewMiddleSetDian) {
    this.rootView = rootView;
    this.calculatorClick = calculatorClick;
    this.fankuiClick = fankuiClick;
    this.guanyuClick = guanyuClick;
    this.helpRoomClick = helpRoomClick;
    this.imgLook = imgLook;
    this.imgMiddlePhone = imgMiddlePhone;
    this.imgMiddleSao = imgMiddleSao;
    this.imgSao = imgSao;
    this.imgService = imgService;
    this.imgSetting = imgSetting;
    this.llInfoLayoutOne = llInfoLayoutOne;
    this.llInfoLayoutTwo = llInfoLayoutTwo;
    this.llMyAttention = llMyAttention;
    this.llMyBrowse = llMyBrowse;
    this.llMyCommission = llMyCommission;
    this.llMyFocusLayout = llMyFocusLayout;
    this.llShowYqPersonLayout = llShowYqPersonLayout;
    this.llSignContractLayout = llSignContractLayout;
    this.llWriteYqPersonLayout = llWriteYqPersonLayout;
    this.lookHouseManage = lookHouseManage;
    this.mapRoomClick = mapRoomClick;
    this.myImage = myImage;
    this.myImageLayout = myImageLayout;
    this.name = name;
    this.nameDescribe = nameDescribe;
    this.nestedScroll = nestedScroll;
    this.noDisturbing = noDisturbing;
    this.ownerClick = ownerClick;
    this.questionAnswerClick = questionAnswerClick;
    this.reviewClick = reviewClick;
    this.rlHeadLayout = rlHeadLayout;
    this.rlMiddleSet = rlMiddleSet;
    this.rlTopLayout = rlTopLayout;
    this.rlYqLayout = rlYqLayout;
    this.roomCardClick = roomCardClick;
    this.textSignContract = textSignContract;
    this.textWriteYqm = textWriteYqm;
    this.textYqPerson = textYqPerson;
    this.viewLineNoYq = viewLineNoYq;
    this.viewMiddleSetDian = viewMiddleSetDian;
  }

  /**
   * Returns the same root that bind received, so it is the inflated tree itself and not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to create layout parameters for the root. The
    // caller must set them if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching, and the explicit addView below attaches
    // only on request. An attachToParent of true with a null parent throws at addView before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the last id that was tried. Only the final return leaves the block normally.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, the first
      // absent one in that order is the one reported. For example, with both img_sao and name
      // missing, the exception names img_sao.
      id = R.id.calculator_click;
      // findChildViewById searches below rootView rather than matching rootView itself, and the
      // generic result is cast to the declared type here at assignment.
      MyTextView calculatorClick = ViewBindings.findChildViewById(rootView, id);
      if (calculatorClick == null) {
        break missingId;
      }

      id = R.id.fankui_click;
      MyTextView fankuiClick = ViewBindings.findChildViewById(rootView, id);
      if (fankuiClick == null) {
        break missingId;
      }

      id = R.id.guanyu_click;
      MyTextView guanyuClick = ViewBindings.findChildViewById(rootView, id);
      if (guanyuClick == null) {
        break missingId;
      }

      id = R.id.help_room_click;
      MyTextView helpRoomClick = ViewBindings.findChildViewById(rootView, id);
      if (helpRoomClick == null) {
        break missingId;
      }

      // From here through img_setting the declared type is ImageView. Changing a layout element
      // under one of these ids to a class outside that hierarchy breaks bind at this assignment.
      id = R.id.img_look;
      ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.img_middle_phone;
      ImageView imgMiddlePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddlePhone == null) {
        break missingId;
      }

      id = R.id.img_middle_sao;
      ImageView imgMiddleSao = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddleSao == null) {
        break missingId;
      }

      id = R.id.img_sao;
      ImageView imgSao = ViewBindings.findChildViewById(rootView, id);
      if (imgSao == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // The ll_ lookups all expect a LinearLayout. Reordering these steps changes only which id is
      // reported when several are missing, not whether binding succeeds.
      id = R.id.ll_info_layout_one;
      LinearLayout llInfoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayoutOne == null) {
        break missingId;
      }

      id = R.id.ll_info_layout_two;
      LinearLayout llInfoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_my_attention;
      LinearLayout llMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (llMyAttention == null) {
        break missingId;
      }

      id = R.id.ll_my_browse;
      LinearLayout llMyBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llMyBrowse == null) {
        break missingId;
      }

      id = R.id.ll_my_commission;
      LinearLayout llMyCommission = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommission == null) {
        break missingId;
      }

      id = R.id.ll_my_focus_layout;
      LinearLayout llMyFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyFocusLayout == null) {
        break missingId;
      }

      id = R.id.ll_show_yq_person_layout;
      LinearLayout llShowYqPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShowYqPersonLayout == null) {
        break missingId;
      }

      id = R.id.ll_sign_contract_layout;
      LinearLayout llSignContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSignContractLayout == null) {
        break missingId;
      }

      id = R.id.ll_write_yq_person_layout;
      LinearLayout llWriteYqPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWriteYqPersonLayout == null) {
        break missingId;
      }

      id = R.id.look_house_manage;
      MyTextView lookHouseManage = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseManage == null) {
        break missingId;
      }

      id = R.id.map_room_click;
      MyTextView mapRoomClick = ViewBindings.findChildViewById(rootView, id);
      if (mapRoomClick == null) {
        break missingId;
      }

      // my_image and my_image_layout are separate ids with different expected types, ImageView and
      // RelativeLayout, so both must exist independently.
      id = R.id.my_image;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.my_image_layout;
      RelativeLayout myImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myImageLayout == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_describe;
      TextView nameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (nameDescribe == null) {
        break missingId;
      }

      // A NestedScrollView is expected under nested_scroll. Views inside it are still found,
      // because the search descends through the whole tree below the root.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.no_disturbing;
      MyTextView noDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbing == null) {
        break missingId;
      }

      id = R.id.owner_click;
      MyTextView ownerClick = ViewBindings.findChildViewById(rootView, id);
      if (ownerClick == null) {
        break missingId;
      }

      id = R.id.question_answer_click;
      MyTextView questionAnswerClick = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerClick == null) {
        break missingId;
      }

      id = R.id.review_click;
      MyTextView reviewClick = ViewBindings.findChildViewById(rootView, id);
      if (reviewClick == null) {
        break missingId;
      }

      id = R.id.rl_head_layout;
      RelativeLayout rlHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLayout == null) {
        break missingId;
      }

      id = R.id.rl_middle_set;
      RelativeLayout rlMiddleSet = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleSet == null) {
        break missingId;
      }

      // This is the one lookup that expects a BlurView, and the type comes from the field, not the
      // id's rl_ prefix.
      id = R.id.rl_top_layout;
      BlurView rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_yq_layout;
      LinearLayout rlYqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlYqLayout == null) {
        break missingId;
      }

      id = R.id.room_card_click;
      MyTextView roomCardClick = ViewBindings.findChildViewById(rootView, id);
      if (roomCardClick == null) {
        break missingId;
      }

      id = R.id.text_sign_contract;
      MyTextView textSignContract = ViewBindings.findChildViewById(rootView, id);
      if (textSignContract == null) {
        break missingId;
      }

      id = R.id.text_write_yqm;
      MyTextView textWriteYqm = ViewBindings.findChildViewById(rootView, id);
      if (textWriteYqm == null) {
        break missingId;
      }

      id = R.id.text_yq_person;
      TextView textYqPerson = ViewBindings.findChildViewById(rootView, id);
      if (textYqPerson == null) {
        break missingId;
      }

      // The last two lookups are typed as plain View, so once they are reached, binding can fail
      // only because the id is absent.
      id = R.id.view_line_no_yq;
      View viewLineNoYq = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNoYq == null) {
        break missingId;
      }

      id = R.id.view_middle_set_dian;
      View viewMiddleSetDian = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleSetDian == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null. The cast of the root happens here,
      // after the child searches, so a wrong root class surfaces as ClassCastException at this
      // point.
      return new FragmentMyBinding((RelativeLayout) rootView, calculatorClick, fankuiClick,
          guanyuClick, helpRoomClick, imgLook, imgMiddlePhone, imgMiddleSao, imgSao, imgService,
          imgSetting, llInfoLayoutOne, llInfoLayoutTwo, llMyAttention, llMyBrowse, llMyCommission,
          llMyFocusLayout, llShowYqPersonLayout, llSignContractLayout, llWriteYqPersonLayout,
          lookHouseManage, mapRoomClick, myImage, myImageLayout, name, nameDescribe, nestedScroll,
          noDisturbing, ownerClick, questionAnswerClick, reviewClick, rlHeadLayout, rlMiddleSet,
          rlTopLayout, rlYqLayout, roomCardClick, textSignContract, textWriteYqm, textYqPerson,
          viewLineNoYq, viewMiddleSetDian);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message ends
    // with id/ followed by the entry. For example, a missing review_click is reported as
    // …:id/review_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
