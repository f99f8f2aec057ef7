package com.weltatec.zf.owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** What a user of the owner pages does again and again: open the owner tab, log in, hand a picker's answer back. */
class Owner {
    final AppHost host = new AppHost();
    MainActivity main;

    /** Starts the app and opens the owner tab ("我家"). */
    void ownerTab() throws Exception {
        main = host.home();
        main.findViewById(R.id.text_my_home_title).performClick();
        AppHost.settle(Duration.ofMillis(500));
    }

    /** Logs in on the login screen on top, by an SMS code sent to the phone. */
    void logIn(String phone) throws Exception {
        Accounts.smsLogin((LogInActivity) top(), phone);
        AppHost.settle(Duration.ofMillis(200));
    }

    Activity top() {
        return host.screens.get(host.screens.size() - 1);
    }

    /** Starts the next screen of that type the app asked for (passing over others the main screen asked for meanwhile). */
    <T extends Activity> T open(Class<T> type) throws Exception {
        for (int waited = 0; waited < 50; waited++) {
            AppHost.settle(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return type.cast(host.show(next));
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not open; " + toast());
    }

    /** The words of the last toast (the app shows them in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Hands the result of the finished screen on top back to the screen below, as the system does. */
    Activity back() throws Exception {
        Activity done = host.screens.remove(host.screens.size() - 1);
        Activity caller = top();
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppHost.settle(Duration.ofMillis(300));
        return caller;
    }

    /** Taps the view of that id in the row at position of the list. */
    static void tapRow(RecyclerView list, int position, int id) throws Exception {
        View row = row(list, position);
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        AppHost.settle(Duration.ofMillis(500));
    }

    /** The row at position of the list, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
