/*
 * Tests the family screen for student 1202. A helper opens it from the main screen's second tab
 * and waits for the member list. Rows are found by their relation label, and hidden labels read as
 * empty text. The invite test goes through AddFamilyUserActivity, returns its result by hand and
 * checks both the refreshed list and the server's family table. The removal test compares what a
 * non-main parent and the main parent can do, then confirms a removal and checks that the relation
 * becomes free again.
 */
package com.fenvaren.album.parent.ui.activity.family;

import static com.fenvaren.album.parent.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.activity.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fragment.TabFragment;

/** Family members, inviting one and removing one (seed: 13800000013 is the main parent of 赵小雨, 1202). */
@RunWith(RobolectricTestRunner.class)
public class AddFamilyActivityTest {

    /**
     * Uses whoever is signed in at the time, so each test signs in before calling it.
     */
    private static AddFamilyActivity openFamily() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.tap(main.binding.rightLayout);
        shadowOf(Looper.getMainLooper()).idle();
        // The second tab's fragment is looked up by type among the attached fragments.
        TabFragment tab = (TabFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFragment).findFirst().get();
        Backend.tap(tab.binding.reAddFamily);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddFamilyActivity.class.getName(), intent.getComponent().getClassName());
        AddFamilyActivity family = Robolectric.buildActivity(AddFamilyActivity.class, intent).setup().get();
        // Waits for the first load so counts and rows read afterwards are complete.
        Backend.idleUntil(() -> !family.parents.isEmpty());
        return family;
    }

    private static View row(RecyclerView list, String relation) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so every row is bound before its view holder is read; fails if no row has
        // the label.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = list.findViewHolderForAdapterPosition(i).itemView;
            if (relation.equals(((TextView) v.findViewById(R.id.tv_relation)).getText().toString())) return v;
        }
        throw new AssertionError("no row " + relation);
    }

    private static String text(View row, int id) {
        TextView v = row.findViewById(id);
        // A hidden view reads as "", so a hidden action and an empty one compare the same.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    private static List<String> familyOf(long studentId) {
        // The userIds of the student's family rows on the server, as strings.
        return Backend.SERVER.table("family").stream().filter(f -> ((Number) f.get("studentId")).longValue() == studentId)
                .map(f -> String.valueOf(((Number) f.get("userId")).longValue())).collect(Collectors.toList());
    }

    @Test
    public void listsTheFamilyAndInvitesAMemberOnAFreeRelation() throws InterruptedException {
        Backend.signIn("1", "13800000013");
        AddFamilyActivity family = openFamily();
        int members = family.parents.size();
        Backend.shot(family, "family");
        assertEquals("（我）", text(row(family.binding.firstList, "妈妈"), R.id.tv_status));
        // A relation that is already taken is left out of the free relations offered for invites.
        assertFalse(family.relations.stream().anyMatch(r -> r.getLabel().equals("妈妈")));

        Backend.tap(row(family.binding.secondList, "爷爷").findViewById(R.id.tv_action));
        // Started for a result, which the test delivers back by hand below.
        Intent intent = shadowOf(family).getNextStartedActivityForResult().intent;
        AddFamilyUserActivity add = Robolectric.buildActivity(AddFamilyUserActivity.class, intent).setup().get();
        assertEquals("爷爷", add.binding.firstText.getText().toString());
        Backend.shot(add, "add-family-user");
        // Ten digits are rejected by the phone check.
        add.binding.input.setText("1380000001");
        Backend.tap(add.binding.secondText);
        assertEquals("手机号码格式不正确", toast());

        Thread.sleep(1600); // SingleClickListener drops a second tap within 1.5 s
        add.binding.input.setText("13800000015");
        Backend.tap(add.binding.secondText);
        Backend.idleUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Delivering RESULT_OK is expected to make the family screen reload its members.
        shadowOf(family).receiveResult(intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> family.parents.size() == members + 1);
        assertEquals("13800000015", text(row(family.binding.firstList, "爷爷"), R.id.tv_mobile));
        // The server's family of student 1202 grows by exactly the invited member.
        assertEquals(members + 1, familyOf(1202).size());
    }

    @Test
    public void onlyTheMainParentRemovesOtherMembers() {
        Backend.signIn("1", "13800000002");
        AddFamilyActivity notMain = openFamily();
        // For a parent who is not the main parent, no row shows an action.
        for (String relation : new String[]{"妈妈", "爸爸"}) assertEquals("", text(row(notMain.binding.firstList, relation), R.id.tv_action));

        Backend.signIn("1", "13800000013");
        AddFamilyActivity family = openFamily();
        // The main parent has no remove action on their own row.
        assertEquals("", text(row(family.binding.firstList, "妈妈"), R.id.tv_action));
        View dad = row(family.binding.firstList, "爸爸");
        assertEquals("（未使用）", text(dad, R.id.tv_status));
        assertEquals("移除", text(dad, R.id.tv_action));

        Backend.tap(dad.findViewById(R.id.tv_action));
        Backend.shot(family, "remove-confirm");
        // subtitle_text is the confirm choice of the removal dialog.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.subtitle_text));
        Backend.idleUntil(() -> family.parents.stream().noneMatch(p -> "爸爸".equals(p.getRelationShopValue())));

        // User 1204, the removed father, is gone from the server's family of 1202.
        assertFalse(familyOf(1202).contains("1204"));
        // The freed relation is offered again for invites.
        assertTrue(family.relations.stream().anyMatch(r -> r.getLabel().equals("爸爸")));
    }
}
