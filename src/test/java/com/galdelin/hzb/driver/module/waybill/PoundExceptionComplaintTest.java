/*
 * Covers pound-slip photo upload, exception reports and complaints on waybills. Each screen is
 * reached from the home page's waybill list, picking the status tab and the item holding the
 * waybill number, then tapping a button on the item itself or on the detail screen it opens. Local
 * helpers pick a type from a pop-up list, add photos through the grid's last tile and read the
 * texts that have room to show. Checks cover the validation prompts, the photo grid's limit of
 * nine photos with its upload tile, and what the backend stores for each submission.
 */
package com.galdelin.hzb.driver.module.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.ui.ComplaintReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ExceptionReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.UploadPoundActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;

public class PoundExceptionComplaintTest extends WaybillCase {

    /**
     * Taps the given button inside the waybill item found for that number on the status page, then
     * returns the screen opened, checked against cls.
     */
    private static Activity from(FragmentActivity home, int status, String no, int button, Class<? extends Activity> cls)
            throws Exception {
        tap(around(page(home, status), no, R.id.item_waybill), button);
        return open(cls);
    }

    /** Opens the detail, then the screen its button opens. */
    private static Activity fromDetail(FragmentActivity home, int status, String no, int button,
                                       Class<? extends Activity> cls) throws Exception {
        tap(from(home, status, no, R.id.item_waybill, WaybillDetailActivity.class), button);
        return open(cls);
    }

    /**
     * The label opens the type list; the entry holding the given type text is then clicked.
     */
    private static void choose(Activity screen, int list, int label, String type) throws Exception {
        tap(screen, label);
        around(screen.findViewById(list), type, R.id.item_exceptiontype).performClick();
    }

    /**
     * Only PhotoItemBean entries count, since the grid's items can also hold the upload tile.
     */
    private static long photos(RecyclerView grid) {
        return ((MultiTypeAdapter) grid.getAdapter()).getItems().stream().filter(o -> o instanceof PhotoItemBean).count();
    }

    /** Taps the photo grid's upload tile (its last cell) and answers the picker. */
    private static void addPhoto(Activity screen) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recyclerview_photo);
        // The earlier count lets the wait end only once the picked photo has joined the grid.
        long before = photos(grid);
        tap(grid.getChildAt(grid.getChildCount() - 1), R.id.item_photo);
        pick();
        AppFlow.waitUntil(() -> photos(grid) > before);
    }

    /** The texts under root that have room to show, in order. */
    private static List<String> words(View v) {
        List<String> out = new ArrayList<>();
        // Text views with no width or height are skipped, while their groups' children are still
        // walked.
        if (v instanceof TextView && v.getWidth() > 0 && v.getHeight() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(words(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static JsonObject last(String key) {
        List<JsonObject> l = entries(key);
        // Throws when the backend holds no entry under the key.
        return l.get(l.size() - 1);
    }

    @Test
    public void uploadsPoundPhotosLaterOnTransitAndDeliveredWaybills() throws Exception {
        FragmentActivity home = home("13800000001");
        // The current loading photo is kept so the test can tell the upload replaced it.
        String before = pound("YD202605040001", 1);
        Activity screen = from(home, 600, "YD202605040001", R.id.btn_upload_pound, UploadPoundActivity.class);
        // For the status-600 waybill only the start pound slot is shown.
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.iv_upload_end_pound_photo));
        photo(screen, R.id.iv_upload_start_pound_photo, R.id.iv_start_pound_photo);
        assertEquals("磅单上传成功", toast(() -> tap(screen, R.id.tv_submit_pound)));
        assertTrue(screen.isFinishing());
        assertNotEquals(before, pound("YD202605040001", 1));
        // The file path in the stored URL shows it now points at a photo uploaded through the app.
        assertTrue(pound("YD202605040001", 1).contains("/bizApi/files/u"));

        String loading = pound("YD202605030001", 1);
        Activity delivered = from(home, 700, "YD202605030001", R.id.btn_upload_pound, UploadPoundActivity.class);
        photo(delivered, R.id.iv_upload_end_pound_photo, R.id.iv_end_pound_photo);
        assertEquals("磅单上传成功", toast(() -> tap(delivered, R.id.tv_submit_pound)));
        // For the status-700 waybill the end photo goes to slot 2 while slot 1 keeps its earlier
        // value.
        assertTrue(pound("YD202605030001", 2).contains("/bizApi/files/u"));
        assertEquals(loading, pound("YD202605030001", 1));

        assertEquals(2131296631, R.id.iv_close_info);
        // The close icon finishes the screen without submitting.
        Activity closing = from(home, 700, "YD202605030001", R.id.btn_upload_pound, UploadPoundActivity.class);
        tap(closing, R.id.iv_close_info);
        assertTrue(closing.isFinishing());
    }

    /** Nine photos fill the grid and take its upload tile; deleting one brings the tile back. */
    @Test
    public void deletingFromAFullGridBringsBackTheUploadTile() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity screen = fromDetail(home, 600, "YD202605040001", R.id.btn_2, ExceptionReportActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerview_photo);
        List<?> items = ((MultiTypeAdapter) grid.getAdapter()).getItems();
        // After the ninth photo the upload tile is gone, so the grid holds exactly nine items.
        for (int i = 0; i < 9; i++) {
            addPhoto(screen);
        }
        assertEquals(9, items.size());
        // Deleting the first photo leaves eight photos, yet the item count stays nine because the
        // upload tile returns.
        tap(grid.getChildAt(0), R.id.iv_delete);
        AppFlow.idle();
        assertEquals(8, photos(grid));
        assertEquals(9, items.size());
    }

    @Test
    public void reportsAnExceptionWithPhotos() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity screen = fromDetail(home, 600, "YD202605040001", R.id.btn_2, ExceptionReportActivity.class);
        choose(screen, R.id.recyclerview_exception, R.id.tv_choose_exceptiontype, "丢失");
        assertTrue(AppFlow.texts(screen).contains("丢失"));
        ((EditText) screen.findViewById(R.id.et_exceptiondescription)).setText("卸货时少了两包");
        addPhoto(screen);
        addPhoto(screen);
        // each photo tile has its 删除 badge, and only the upload tile says 上传
        assertEquals(List.of("删除", "删除", "上传"), words(screen.findViewById(R.id.recyclerview_photo)));
        tap(screen, R.id.tv_submit);
        // The screen finishes only after the backend accepts the report, so the newest exception
        // entry is read after it.
        AppFlow.waitUntil(screen::isFinishing);
        JsonObject x = last("exceptions");
        // type and exceptionStatus are joined as JsonElements, whose string form is the bare
        // number.
        assertEquals("YD202605040001 2 卸货时少了两包 0", x.get("waybillNo").getAsString() + " " + x.get("type") + " "
                + x.get("exceptionDetail").getAsString() + " " + x.get("exceptionStatus"));
        // Both added photos are sent as attachments.
        assertEquals(2, x.getAsJsonArray("attachments").size());
    }

    @Test
    public void filesAComplaintWithAPhoto() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity screen = fromDetail(home, 700, "YD202605030001", R.id.btn_3, ComplaintReportActivity.class);
        choose(screen, R.id.recyclerview_complaint, R.id.tv_choose_complainttype, "破损");
        ((EditText) screen.findViewById(R.id.et_complaintdescription)).setText("包装破损");
        photo(screen, R.id.iv_upload_complaintphoto, R.id.iv_complaintphoto);
        tap(screen, R.id.tv_submit);
        AppFlow.waitUntil(screen::isFinishing);
        JsonObject c = last("complaints");
        // The shipper is not typed on this screen but still appears in the stored complaint.
        assertEquals("YD202605030001 3 包装破损 济南鑫源水泥有限公司 1", c.get("waybillNo").getAsString() + " "
                + c.get("complaintType") + " " + c.get("complaintDesc").getAsString() + " "
                + c.get("shipper").getAsString() + " " + c.get("status"));
        assertTrue(c.getAsJsonArray("attachments").get(0).getAsString().contains("/bizApi/files/u"));
    }

    @Test
    public void photoTypeAndDescriptionChecks() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity pound = from(home, 700, "YD202605030001", R.id.btn_upload_pound, UploadPoundActivity.class);
        // Submitting with no photo shows a prompt and keeps the screen open.
        assertEquals("请上传磅单照片", toast(() -> tap(pound, R.id.tv_submit_pound)));
        assertFalse(pound.isFinishing());

        Activity exception = fromDetail(home, 550, "YD202605050001", R.id.btn_2, ExceptionReportActivity.class);
        assertEquals("请选择异常类型", toast(() -> tap(exception, R.id.tv_submit)));
        choose(exception, R.id.recyclerview_exception, R.id.tv_choose_exceptiontype, "货损");
        assertEquals("请输入异常描述", toast(() -> tap(exception, R.id.tv_submit)));
        // Nine photos fill the grid, leaving no upload tile, and since nothing was submitted the
        // backend holds no exception for this waybill.
        for (int i = 0; i < 9; i++) {
            addPhoto(exception);
        }
        List<?> items = ((MultiTypeAdapter) ((RecyclerView) exception.findViewById(R.id.recyclerview_photo)).getAdapter()).getItems();
        assertTrue(items.size() == 9 && items.stream().allMatch(o -> o instanceof PhotoItemBean));
        assertTrue(entries("exceptions").stream().noneMatch(x -> "YD202605050001".equals(x.get("waybillNo").getAsString())));

        Activity complaint = fromDetail(home, 550, "YD202605050001", R.id.btn_3, ComplaintReportActivity.class);
        assertEquals("请选择投诉类型", toast(() -> tap(complaint, R.id.tv_submit)));
        choose(complaint, R.id.recyclerview_complaint, R.id.tv_choose_complainttype, "其他");
        assertEquals("请输入投诉描述", toast(() -> tap(complaint, R.id.tv_submit)));
        ((EditText) complaint.findViewById(R.id.et_complaintdescription)).setText("司机等待超时");
        // A complaint without a photo is still accepted, with an empty attachment list.
        tap(complaint, R.id.tv_submit);
        AppFlow.waitUntil(complaint::isFinishing);
        JsonObject c = last("complaints");
        assertEquals(4, c.get("complaintType").getAsInt());
        assertEquals(0, c.getAsJsonArray("attachments").size());
    }
}
