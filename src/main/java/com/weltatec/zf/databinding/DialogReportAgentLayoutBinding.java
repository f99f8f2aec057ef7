/*
 * Gives typed access to the dialog_report_agent_layout views: the RelativeLayout root, exposed
 * both through getRoot and as layoutBackground, and one MyTextView. The inflate overloads inflate
 * the layout without attaching it, optionally add the root to the parent, and delegate to bind.
 * bind casts the root, performs the single child lookup and builds the instance.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogReportAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textReport;

  private DialogReportAgentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull MyTextView textReport) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.textReport = textReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root, which bind casts.
    // A true attachToParent needs a non-null parent, because the view is added here.
    View root = inflater.inflate(R.layout.dialog_report_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAgentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root of any type other than RelativeLayout fails here with ClassCastException before
      // text_report is searched.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_report;
      MyTextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      return new DialogReportAgentLayoutBinding((RelativeLayout) rootView, layoutBackground,
          textReport);
    }
    // This line is reached only when text_report is not found under rootView, so the message
    // always names that id, as in package:id/text_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
