/*
 * Reads and writes topic-related rows in the app's local SQLite tables: topic, topic_user,
 * content, content_user, sync_table, scorm, page_list, lock_module, blocks, video_analytic and
 * sync_image. An instance holds a topic server id and a Context. Most methods build SQL around
 * that id and run it through the ApplicationUtil singleton or DBAdapter, returning rows as lists
 * of string columns that callers read by position. The attachment loaders run a file query and a
 * page query, drop file rows with a repeated server id, keep file rows typed resource, url or
 * untyped, and append the page rows after them. The write methods update names, download status,
 * completion, read time and read counts, and addTopicToDB inserts a locally created topic with a
 * derived server id.
 */
package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.google.android.gms.tagmanager.zzbr;
import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.uilib.TalbevelStudentApplication;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import lib.core.common.log.ErrorReporter;
import lib.core.common.model.TopicModel;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class TopicEntity {

    /**
     * Topic server id that most queries filter on, compared against columns such as
     * topic_server_id, topic_id or topicid depending on the table.
     */
    public String mTopicId;

    /**
     * Context used by the methods that take no Context parameter. Those methods pass it to
     * ApplicationUtil or DBAdapter, so it must be set by a constructor that receives a Context
     * before they are called.
     */
    public Context context;

    /**
     * Logger used by the attachment and scorm loaders. The Context-only constructor does not
     * assign it, so it stays null there, and any method that calls printLog.log needs an instance
     * built by one of the other constructors.
     */
    public ErrorReporter printLog = null;

    public TopicEntity() {
        printLog = new ErrorReporter();
        Logger.getLogger(TalbevelStudentApplication.class);
    }

    public TopicEntity(String topicId) {
        this.mTopicId = topicId;
        printLog = new ErrorReporter();
        Logger.getLogger(TalbevelStudentApplication.class);
    }
    public TopicEntity(String topicId,Context ctx) {
        this.mTopicId = topicId;
        this.context = ctx;
        printLog = new ErrorReporter();
        Logger.getLogger(TalbevelStudentApplication.class);
    }

    /**
     * Sets only the Context. mTopicId and printLog stay null, so this form fits only methods that
     * take their ids as parameters and do not log through printLog.
     */
    public TopicEntity(Context ctx) {
        this.context = ctx;
    }

    public void deleteTopic(String topicId, Context context) {
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.executeQuery("");
    }

    /**
     * Reads the topic_summury column of the topic row whose topic_server_id matches mTopicId,
     * using the first column of the first row. That value is passed through zzbr.C and the result
     * is returned. When no row matches or the stored value is null, the method returns an empty
     * string.
     */
    public String getTopicSummary(Context context) throws Exception {
        ArrayList<ArrayList<String>> topicSummaryList = ApplicationUtil
                .getInstance().uploadListFromDB("topic",
                        new String[]{"topic_summury"},
                        "topic_server_id=" + sqlLiteral(mTopicId), context);

        String courseContent = "";
        if (topicSummaryList != null && !topicSummaryList.isEmpty()) {

            ArrayList<String> mList = topicSummaryList.get(0);
            String questionText = mList.get(0);
            System.out.println("encrypted topic content value is---> " + questionText);
            if (questionText != null) {
                // A null column value skips this call, so courseContent keeps its empty-string
                // default.
                courseContent = zzbr.C(questionText);
            }
            System.out.println("topic content change inside get summary method---->" + courseContent);

        }
        return courseContent;
    }

    /**
     * Returns a single topic_id value from the given table, from the row whose cmid equals
     * mTopicId. Despite the name, it returns one value and not a list. The result is whatever
     * DBAdapter.getSingleValue yields when no row matches.
     */
    public String getTopicContentPageList(String tableName) {
        String whereCaluse = "cmid=" + sqlLiteral(mTopicId) + " ";
        String topicId = DBAdapter.getInstance(context).getSingleValue(tableName,
                new String[]{"topic_id"}, whereCaluse);

        return topicId;
    }

    /**
     * Looks up course_server_id for the topic whose topic_server_id is mTopicId. It relies on the
     * context field, so a Context-taking constructor must have been used.
     */
    public String getCourseID() {
        String whereCaluse = "topic_server_id=" + sqlLiteral(mTopicId) + " ";
        String courseId = DBAdapter.getInstance(context).getSingleValue("topic",
                new String[]{"course_server_id"}, whereCaluse);

        Log.d("topic content", " topicSummaryentiy>  " + courseId + "---" + mTopicId);
        return courseId;
    }

    /**
     * Writes the new topic_name and sets edit_or_delete to "E" on the row matching
     * mTopic.topicServerId. It returns true whatever row count updateDataInDB reports, so a caller
     * cannot use the result to tell whether a row changed.
     */
    public boolean updateTopicToDB(TopicModel mTopic, Context context) throws Exception {
        ContentValues initialValues3 = new ContentValues();
        initialValues3.put("topic_name", mTopic.topicName);
        initialValues3.put("edit_or_delete", "E");

        ApplicationUtil.getInstance().updateDataInDB("topic",
                initialValues3, context, " topic_server_id=" + sqlLiteral(mTopic.topicServerId), null);
        return true;
    }

    /**
     * Marks a downloaded resource by writing the status result to its content row and its
     * sync_table row. Element 4 of resourceData is taken as the resource server id. The method
     * returns true only when both updates report a non-zero row count. For example, 1 content row
     * and 0 sync_table rows give false.
     */
    public boolean updateAttachmentToDB(ArrayList<String> resourceData,
                                        int result, Context context) throws Exception {
        boolean update = false;
        ContentValues initialValues3 = new ContentValues();
        initialValues3.put("status", result);
        int row1 = 0, row2 = 0;

        if (ApplicationUtil.checkApplicationPackage(context)) {
            // The content update runs first, while the values hold only status.
            // downloaded_file_size is added afterwards, so only the sync_table update carries it.
            row2 = ApplicationUtil.getInstance().updateDataInDB("content",
                    initialValues3, context,
                    " mod_name = 'resource' AND server_id ="
                            + sqlLiteral(resourceData.get(4)), null);
            // Adding the column after the first update keeps it out of the content write. If it
            // were moved before that update, the content statement would also try to set
            // downloaded_file_size.
            initialValues3.put("downloaded_file_size", 0);
            row1 = ApplicationUtil.getInstance().updateDataInDB("sync_table",
                    initialValues3, context,
                    " module_name = 'resource' AND server_id ="
                            + sqlLiteral(resourceData.get(4)), null);
        } else {
            row2 = ApplicationUtil.getInstance().updateDataInDB("content",
                    initialValues3, context,
                    " mod_name = 'resource' AND server_id ="
                            + sqlLiteral(resourceData.get(4)), null);
            initialValues3.put("downloaded_file_size", 0);
            row1 = ApplicationUtil.getInstance().updateDataInDB("sync_table",
                    initialValues3, context,
                    " module_name = 'resource' AND server_id ="
                            + sqlLiteral(resourceData.get(4)), null);
        }
        // Both counts must be non-zero. If either table had no matching row, the method reports
        // false even though the other table may already have been changed.
        if (row2 != 0 && row1 != 0) {
            update = true;
        } else {
            update = false;
        }
        return update;
    }

    /**
     * Updates the scorm row whose id is element 0 of resourceData with the new status. The result
     * of updateDataInDB is not returned.
     */
    public void updateScormToDB(ArrayList<String> resourceData,
                                String fileName, int result, Context context) throws Exception {

        // With a file name, file_url_local is rewritten along with status. With null, only status
        // changes, and the existing local path in the row is left unchanged.
        if (fileName != null) {
            ContentValues initialValues3 = new ContentValues();
            initialValues3.put("status", result);
            initialValues3.put("file_url_local", fileName);
            ApplicationUtil.getInstance().updateDataInDB("scorm",
                    initialValues3, context, "id =" + sqlLiteral(resourceData.get(0)), null);
        } else {
            ContentValues initialValues3 = new ContentValues();
            initialValues3.put("status", result);
            ApplicationUtil.getInstance().updateDataInDB("scorm",
                    initialValues3, context, "id =" + sqlLiteral(resourceData.get(0)), null);
        }
    }

    /**
     * Returns the visible scorm rows for mTopicId that are open right now. A row is open when the
     * current unix time lies within available_from to available_till, inclusive at both ends, or
     * when both bounds are 0, which means there is no window. For example, at time 1000 a row with
     * bounds 900 and 1100 is kept, and a row with bounds 1100 and 1200 is dropped. The rows are
     * copied in query order into a new list, and the list is empty when nothing matches.
     */
    public ArrayList<ArrayList<String>> loadTopicScorm() throws Exception {
        ArrayList<ArrayList<String>> mList = new ArrayList<ArrayList<String>>();
        String scormQuery = "select * from scorm where visible=1 AND ((available_from<="
                + ApplicationUtil.getCurrentUnixTime()
                + " AND available_till>="
                + ApplicationUtil.getCurrentUnixTime()
                + ") OR (available_from=0 AND available_till=0)) and topicid="
                + sqlLiteral(mTopicId);
        ArrayList<ArrayList<String>> topicScormList1 = ApplicationUtil
                .getInstance().selectListFromQuery(scormQuery, context);
        printLog.log("Query file ", "query for file list---> " + scormQuery);
        printLog.log("element size value is",
                "file element size---> " + topicScormList1.size());
        if (!topicScormList1.isEmpty()) {
            for (int i = 0; i < topicScormList1.size(); i++) {
                mList.add(topicScormList1.get(i));
            }
        } else {
            System.out.println("scorm list is empty");
        }
        return mList;
    }

    /**
     * Returns visible content rows with status 1 for mTopicId, ordered by sequence, with any
     * resource lock from lock_module joined in. Columns by position are: 0 name, 1 file_name, 2
     * cmid, 3 topic_id, 4 server_id, 5 file_size, 6 mod_name, 7 file_url_local, 8 lock
     * module_name, 9 is_access, 10 lock_message, 11 file_url. Unlike loadTopicAttachments, it does
     * not drop repeated server ids or filter by module type.
     */
    public ArrayList<ArrayList<String>> getAttachedFileDetail() {
        String whereCaluse = "";
        whereCaluse = "SELECT distinct content.name , content.file_name, content.cmid, topic_id , server_id,content.file_size,content.mod_name, content.file_url_local, loc.module_name, loc.is_access, loc.lock_message,content.file_url  FROM content content  left join lock_module loc on(content.server_id =loc.lock_server_id  and loc.module_name = 'resource' ) "
                + "where status=1 and visible=1 and topic_id="
                + sqlLiteral(mTopicId)
                + " ORDER BY sequence";
        ArrayList<ArrayList<String>> mAttachedFileList = ApplicationUtil
                .getInstance().selectListFromQuery(whereCaluse, context);

        return mAttachedFileList;
    }

    /**
     * Builds the attachment list for mTopicId. File rows come first, after repeated server ids are
     * dropped and only mod_name resource, url or null is kept. Page rows from page_list follow in
     * sequence order. In both file query forms, columns 0 to 12 are: name, file_name, cmid,
     * topic_id, server_id, status, file_size, mod_name, file_url_local, lock module_name,
     * is_access, lock_message, file_url. Downstream code reading by index depends on this layout.
     */
    public ArrayList<ArrayList<String>> loadTopicAttachments() throws Exception {

        ArrayList<ArrayList<String>> detailList = new ArrayList<ArrayList<String>>();
        String fileCaluse = "";
        // In this form, column 13 is sync_table.module_name, taken from a left join on server_id.
        // It is null when the resource has no sync row.
        if (ApplicationUtil.checkApplicationPackage(context)) {
            fileCaluse = "SELECT distinct content.name , content.file_name, content.cmid, topic_id , content.server_id,content.status,content.file_size,content.mod_name, content.file_url_local, loc.module_name, loc.is_access, loc.lock_message,content.file_url,s.module_name  FROM content left join sync_table s on content.server_id=s.server_id left join lock_module loc on(content.server_id =loc.lock_server_id  and loc.module_name = 'resource' ) "
                    + "where visible=1 and topic_id="
                    + sqlLiteral(mTopicId)
                    + " ORDER BY sequence";
        } else {

            // In this form, column 13 is the number of content rows in the topic whose file_ext is
            // 'video'. Columns 14 to 16 are block_id, block_server_id and last_played_time from
            // the block and video_analytic left joins, and they are null when the row has no match
            // there.
            fileCaluse = " SELECT distinct cont.name , cont.file_name, cont.cmid, cont.topic_id , cont.server_id,cont.status,cont.file_size,cont.mod_name, cont.file_url_local, loc.module_name,  loc.is_access, loc.lock_message,cont.file_url,(select count(file_name) from content where topic_id="
                    + sqlLiteral(mTopicId)
                    + " and file_ext='video') as video_count   ,blockmod.block_id, blk.block_server_id,va.last_played_time FROM content cont  left join lock_module loc on(cont.server_id =loc.lock_server_id  and loc.module_name = 'resource' ) left JOIN block_module blockmod ON (blockmod.activity_id = cont.server_id \n"
                    + "  and blockmod.activity_type = cont.mod_name)  "
                    + "left join blocks  blk ON (blk.block_unique_id=blockmod.block_id and "
                    + "blk.topic_server_id=cont.topic_id)"
                    + " left join video_analytic va ON(cont.server_id=va.video_id)"
                    + " where visible=1 and cont.topic_id=" + sqlLiteral(mTopicId)
                    + " ORDER BY cont.sequence";
        }
        ArrayList<ArrayList<String>> attachmentList = ApplicationUtil
                .getInstance().selectListFromQuery(fileCaluse, context);
        printLog.log("Query file ", "query for file list---> " + fileCaluse);
        printLog.log("element size value is",
                "file element size---> " + attachmentList.size());

        printLog.log("finding number of video from topic ", "file count");


        // Page rows list modname twice, at positions 6 and 7. This places the lock module_name,
        // is_access and lock_message at positions 9 to 11, the same positions they hold in the
        // file rows, so a mixed list can be read the same way for lock data.
        String pageCaluse = "SELECT page_name, course_id, page_id, topic_id, description, content, modname,modname, Visible_status, loc.module_name, loc.is_access, loc.lock_message ,page.Visible_status from page_list page"
                + " left join lock_module loc on(page.page_id =loc.lock_server_id and loc.module_name = 'page'  ) "
                + " where Visible_status=1 and topic_id = "
                + sqlLiteral(mTopicId)
                + "  order by sequence";
        ArrayList<ArrayList<String>> pageList = ApplicationUtil.getInstance()
                .selectListFromQuery(pageCaluse, context);

        printLog.log("query for attachment list....", "query for page list---> " + pageCaluse);
        printLog.log("page element list === ", "page element size---> "
                + pageList.size());
        if (!attachmentList.isEmpty()) {

            // drop rows whose server id already appeared earlier
            for (int i = 0; i < attachmentList.size(); i++) {
                // Keeps the first row for each server id and preserves order. The comparison calls
                // equals on column 4 of row i, so that column must be non-null for every row that
                // reaches position i.
                for (int j = i + 1; j < attachmentList.size(); j++) {
                    if (attachmentList.get(i).get(4)
                            .equals(attachmentList.get(j).get(4))) {
                        attachmentList.remove(j);
                        // After a removal, the next row shifts into index j, and stepping back
                        // rechecks it. For example, server ids 5, 7, 5, 5 become 5, 7, whereas
                        // without the step back the second trailing 5 would be skipped.
                        j--;
                    }
                }
            }

            // Column 7 is mod_name. A row is kept when mod_name is "resource" or "url", or when it
            // is null, and every other module type is dropped. The two ifs are mutually exclusive,
            // so no row is added twice.
            for (int i = 0; i < attachmentList.size(); i++) {
                if (attachmentList.get(i).get(7) != null) {
                    if (attachmentList.get(i).get(7).equals("resource")
                            || attachmentList.get(i).get(7).equals("url")) {
                        detailList.add(attachmentList.get(i));
                    }
                }
                if (attachmentList.get(i).get(7) == null) {
                    detailList.add(attachmentList.get(i));
                }
            }
        } else {
            System.out.println("attachment activity list is empty");
        }

        // Page rows are appended after the file rows without any filtering or duplicate removal.
        for (int m = 0; m < pageList.size(); m++) {
            detailList.add(pageList.get(m));
        }
        return detailList;
    }
    /**
     * Same shape as loadTopicAttachments, but both queries also require a block_module row whose
     * block_id matches blockId. The inner joins on block_module make its left joins act as
     * filters. The column 7 filter and the duplicate removal on column 4 run on the file rows in
     * the same way.
     */
    public ArrayList<ArrayList<String>> loadTopicAttachmentsForBlock(String blockId) throws Exception {

        ArrayList<ArrayList<String>> detailList = new ArrayList<ArrayList<String>>();
        String fileCaluse = "";
        // This form adds sync_table.module_name at column 13, followed by video_count, block_id,
        // block_server_id and last_played_time. The other form has no sync_table column, so
        // video_count sits at column 13 there and every later column shifts by one.
        if (!ApplicationUtil.checkApplicationPackage(context)) {
            fileCaluse = "  SELECT distinct content.name , content.file_name, content.cmid" +
                    " ,content.topic_id, content.server_id,content.status,content.file_size,content" +
                    ".mod_name,  content.file_url_local, loc.module_name, loc.is_access, loc.lock_message" +
                    ",content.file_url,s.module_name, " +
                    "" +
                    "(select count(file_name) from content where topic_id= "+sqlLiteral(mTopicId)+" " +
                    " and blockmod.block_id='block_1' ) as video_count,blockmod.block_id" +
                    ",blk.block_server_id, va.last_played_time FROM content " +
                    "left join sync_table s on content.server_id=s.server_id " +
                    "left JOIN block_module blockmod " +
                    "ON (blockmod.activity_id = content.server_id  and" +
                    " blockmod.activity_type = content.mod_name)  " +
                    "" +
                    "left join lock_module loc on(content.server_id =loc.lock_server_id  and loc.module_name = 'resource' )" +
                    " left join blocks  blk ON (blk.block_unique_id=blockmod.block_id " +
                    "and blk.topic_server_id=content.topic_id) " +
                    "left join video_analytic va ON(content.server_id=va.video_id) " +
                    "where visible=1 and" +
                    " content.topic_id=" + sqlLiteral(mTopicId) + " " +
                    "and blockmod.block_id=" + sqlLiteral(blockId) + " " +
                    "ORDER BY content.sequence";
        }else{
            fileCaluse = "  SELECT distinct content.name , " +
                    "content.file_name, content.cmid" +
                    " ,content.topic_id, server_id,content.status," +
                    "content.file_size,content" +
                    ".mod_name,  content.file_url_local, " +
                    "loc.module_name, loc.is_access, loc.lock_message" +
                    ",content.file_url, " +
                    "" +
                    "(select count(file_name) from content where topic_id= "+sqlLiteral(mTopicId)+" " +
                    " and blockmod.block_id='block_1' ) as video_count,blockmod.block_id" +
                    ",blk.block_server_id " +
                    "FROM content " +
                    "content  left JOIN block_module blockmod " +
                    "ON (blockmod.activity_id = content.server_id  and blockmod.activity_type = " +
                    "content.mod_name)  " +
                    "" +
                    "left join lock_module loc on(content.server_id =loc.lock_server_id  and loc.module_name = 'resource' )" +
                    " left join blocks  blk ON (blk.block_unique_id=blockmod.block_id and blk" +
                    ".topic_server_id=content.topic_id) where " +
                    " visible=1 and" +
                    " content.topic_id=" + sqlLiteral(mTopicId) + " " +
                    "and blockmod.block_id=" + sqlLiteral(blockId) +
                    " ORDER BY content.sequence";
        }
        ArrayList<ArrayList<String>> attachmentList = ApplicationUtil
                .getInstance().selectListFromQuery(fileCaluse, context);
        printLog.log("Query file ", "query for file list---> " + fileCaluse);
        printLog.log(
                "element size value is",
                "file element size---> " + attachmentList.size());
        // Page rows are matched to the block through block_module on page_id and topic_id. Column
        // 4 repeats page_id instead of description, and columns 9 to 11 hold the lock data as they
        // do in the file rows.
        String pageCaluse = "SELECT page_name, course_id, page_id, page.topic_id, page_id, content, modname,modname, Visible_status, loc.module_name," +
                " loc.is_access, loc.lock_message from page_list page " +
                "left JOIN block_module blockmod ON (blockmod.activity_id = page.page_id and" +
                " page.topic_id=blockmod.topic_id) " +
                " left join lock_module loc on(page.page_id =loc.lock_server_id and loc.module_name = 'page'  ) "
                + " where Visible_status=1 and page.topic_id = "
                + sqlLiteral(mTopicId)
                + " and blockmod.block_id="+sqlLiteral(blockId)+"  order by sequence";

        ArrayList<ArrayList<String>> pageList = ApplicationUtil.getInstance()
                .selectListFromQuery(pageCaluse, context);
        printLog.log("query for attachment list....", "query for page list---> " + pageCaluse);
        printLog.log("page element list === ", "page element size---> "
                + pageList.size());
        if (!attachmentList.isEmpty()) {

            // drop rows whose server id already appeared earlier
            for (int i = 0; i < attachmentList.size(); i++) {
                for (int j = i + 1; j < attachmentList.size(); j++) {
                    if (attachmentList.get(i).get(4)
                            .equals(attachmentList.get(j).get(4))) {
                        attachmentList.remove(j);
                        // The index steps back after a removal so the row that moved into slot j
                        // is compared as well.
                        j--;
                    }
                }
            }

            // mod_name sits at column 7 in both file query forms, so this filter keeps resource,
            // url and untyped rows in either case.
            for (int i = 0; i < attachmentList.size(); i++) {
                if (attachmentList.get(i).get(7) != null) {
                    if (attachmentList.get(i).get(7).equals("resource")
                            || attachmentList.get(i).get(7).equals("url")) {
                        detailList.add(attachmentList.get(i));
                    }
                }
                if (attachmentList.get(i).get(7) == null) {
                    detailList.add(attachmentList.get(i));
                }
            }
        } else {
            System.out.println("attachment activity list is empty");
        }

        for (int m = 0; m < pageList.size(); m++) {
            detailList.add(pageList.get(m));
        }
        return detailList;
    }
    /**
     * Loads attachments across several topics and returns all file rows, then all page rows, with
     * no duplicate removal or mod_name filtering in Java. The default file query already limits
     * mod_name in SQL to resource, page or url, and its columns are: 0 name, 1 file_name, 2 cmid,
     * 3 topic_id, 4 server_id, 5 file_size, 6 mod_name, 7 file_url_local, 8 file_url, 9 status.
     */
    public ArrayList<ArrayList<String>> loadTopicAttachments(
            ArrayList<String> topicList) throws Exception {
        ArrayList<ArrayList<String>> detailList = new ArrayList<ArrayList<String>>();
        String fileCaluse;
        String pageCaluse;
        String topicQueries = "";
        String topicPageQueries = "";
        // Null and empty ids are skipped, and each remaining id becomes an equality test joined
        // with "or". For example, the ids "12", null and "15" give content.topic_id = '12' or
        // content.topic_id = '15', and the page conditions are built the same way.
        if (topicList.size() > 0) {
            for (int i = 0; i < topicList.size(); i++) {
                if (topicList.get(i) != null && !topicList.get(i).isEmpty()) {
                    if (!topicQueries.equalsIgnoreCase("")) {
                        topicQueries = topicQueries + " or ";
                    }
                    if (!topicPageQueries.equalsIgnoreCase("")) {
                        topicPageQueries = topicPageQueries + " or ";
                    }
                    topicQueries = topicQueries + " content.topic_id = "
                            + sqlLiteral(topicList.get(i));
                    topicPageQueries = topicPageQueries + " page.topic_id = "
                            + sqlLiteral(topicList.get(i));
                }
            }
        }
        fileCaluse = "  SELECT distinct content.name , content.file_name, content.cmid" +
                " ,content.topic_id, server_id,content.file_size,content.mod_name,content" +
                ".file_url_local,content.file_url,status from content where (" + topicQueries + ") and " +
                "(mod_name='resource'or mod_name = 'page' or mod_name = 'url')and visible='1'";

        // When this check passes, the file query is replaced by one that filters on mTopicId alone
        // with status=1, and topicList is ignored for the file rows. The page rows below still
        // cover every listed topic.
        if(ApplicationUtil.checkApplicationPackage(context)){
            fileCaluse = "  SELECT distinct content.name , content.file_name, content.cmid" +
                    " ,content.topic_id, server_id,content.file_size,content.mod_name," +
                    "  content.file_url_local, loc.module_name, loc.is_access, loc.lock_message" +
                    ",content.file_url, " +
                    "" +
                    "(select count(file_name) from content where topic_id= "+sqlLiteral(mTopicId)+" " +
                    " and blockmod.block_id='block_1' ) as video_count,blockmod.block_id" +
                    ",blk.block_server_id " +
                    "FROM content " +
                    "content  left JOIN block_module blockmod " +
                    "ON (blockmod.activity_id = content.server_id  and blockmod.activity_type = " +
                    "content.mod_name)  " +
                    "" +
                    "left join lock_module loc on(content.server_id =loc.lock_server_id  and loc.module_name = 'resource' )" +
                    " left join blocks  blk ON (blk.block_unique_id=blockmod.block_id" +
                    "" +
                    " and blk.topic_server_id=content.topic_id) where status=1 " +
                    " and visible=1 and" +
                    " content.topic_id=" + sqlLiteral(mTopicId) + " ORDER BY content.sequence";
        }
        ArrayList<ArrayList<String>> attachmentList = ApplicationUtil
                .getInstance().selectListFromQuery(fileCaluse, context);
        printLog.log(
                "element size value is",
                "file element size---> " + attachmentList.size());
        // Page rows here list modname once, so positions from 7 onward differ from the
        // single-topic page query. Lock module_name lands at position 8 instead of 9.
        pageCaluse = "SELECT page_name, course_id, page_id, page.topic_id, description," +
                " content, modname, Visible_status, loc.module_name, loc.is_access, loc.lock_message from page_list page" +
                " left JOIN block_module blockmod ON " +
                "(blockmod.activity_id = page.page_id and page.topic_id=blockmod.topic_id)" +
                "  left join lock_module loc on(page.page_id " +
                "=loc.lock_server_id and loc.module_name = 'page'  ) "
                + " where Visible_status=1 and ("
                + topicPageQueries + ")  order by sequence";
        ArrayList<ArrayList<String>> pageList = ApplicationUtil.getInstance()
                .selectListFromQuery(pageCaluse, context);
        printLog.log("query for attachment list....", "query for page list---> " + pageCaluse);
        printLog.log("page element list === ", "page element size---> "
                + pageList.size());
        // Every file row is copied as returned, in query order. The default query has no ORDER BY,
        // so that order is whatever the database returns.
        if (!attachmentList.isEmpty()) {
            for (int i = 0; i < attachmentList.size(); i++) {
                detailList.add(attachmentList.get(i));
            }
        } else {
            System.out.println("attachment activity list is empty");
        }

        for (int m = 0; m < pageList.size(); m++) {
            detailList.add(pageList.get(m));
        }
        return detailList;
    }

    /**
     * Finds the visible topics of the course and runs, for each one in the order the topic query
     * returns them, the same file and page queries used by loadTopicAttachments. Each topic's file
     * rows, with duplicates removed and filtered by mod_name, are appended, followed by its page
     * rows. Duplicate server ids are removed only within a topic, so a server id that appears
     * under two topics is kept once for each.
     */
    public ArrayList<ArrayList<String>> loadTopicAttachmentsWithCourseList(String courseId)
            throws Exception {

        ArrayList<ArrayList<String>> detailList = new ArrayList<ArrayList<String>>();
        String fileCaluse = "";
        String topicCaluse = "select topic_server_id from topic where " +
                "course_server_id="+sqlLiteral(courseId)+" and visible=1";
        ArrayList<ArrayList<String>> topicList = ApplicationUtil
                .getInstance().selectListFromQuery(topicCaluse, context);
        if(topicList != null && !topicList.isEmpty()) {
            for (int i = 0; i < topicList.size(); i++) {

                // The package check is repeated on every pass. fileCaluse is overwritten each
                // time, so each pass queries only the current topic's id, which is column 0 of its
                // row.
                if (ApplicationUtil.checkApplicationPackage(context)) {
                    fileCaluse = "SELECT distinct content.name , content.file_name," +
                            " content.cmid, topic_id" +
                            " ," +
                            " content.server_id,content.status,content.file_size," +
                            "content.mod_name, " +
                            "content.file_url_local, loc.module_name, loc.is_access, loc" +
                            ".lock_message" +
                            ",content.file_url,s.module_name  " +
                            "FROM content left" +
                            " join sync_table s on content.server_id=s.server_id left join lock_module loc on(content.server_id " +
                            "=loc.lock_server_id  and loc.module_name = 'resource' ) " +
                            "where visible=1" +
                            " and topic_id=" + sqlLiteral(topicList.get(i).get(0)) + " ORDER BY sequence";
                }else{

                        // Counts the content rows of this topic whose file_ext is 'video'. The
                        // count is placed as a subquery column, so it appears on every file row of
                        // the topic.
                        String videoCount = "(select count(file_name) from content where topic_id="
                        + sqlLiteral(topicList.get(i).get(0))
                        + " and file_ext='video') as video_count";
                        fileCaluse = " SELECT distinct cont.name , cont.file_name, cont.cmid, cont.topic_id" +
                                " ," +
                                " cont.server_id,cont.status,cont.file_size,cont.mod_name, " +
                                "cont.file_url_local, loc.module_name,  loc.is_access, loc" +
                                ".lock_message" +
                                ",cont.file_url,"+videoCount+"   " +
                                ",blockmod.block_id, blk.block_server_id,va.last_played_time " +
                                "FROM content cont  left join lock_module loc on(cont.server_id" +
                                " =loc.lock_server_id  and loc.module_name = 'resource' ) left " +
                                "JOIN block_module blockmod ON (blockmod.activity_id = " +
                                "cont.server_id \n" +
                                "  and blockmod.activity_type = cont.mod_name)  " +
                                "left join blocks  blk ON (blk.block_unique_id=blockmod" +
                                ".block_id and " +
                                "blk.topic_server_id=cont.topic_id)"
                                + " left join video_analytic va ON(cont.server_id=va" +
                                ".video_id)" +
                                " where visible=1" +
                                " and cont.topic_id=" + sqlLiteral(topicList.get(i).get(0))
                                + " ORDER BY cont.sequence";

                }
                ArrayList<ArrayList<String>> attachmentList = ApplicationUtil.getInstance()
                        .selectListFromQuery(fileCaluse, context);
                String pageCaluse = "SELECT page_name, course_id, page_id, topic_id, description" +
                        ", " +
                        "content, modname,modname, Visible_status, loc.module_name, loc.is_access" +
                        ", loc.lock_message ,page.Visible_status from page_list page" +
                        " left join lock_module loc on(page.page_id " +
                        "=loc.lock_server_id and loc.module_name = 'page'  ) "
                        + " where Visible_status=1 and topic_id = "
                        + sqlLiteral(topicList.get(i).get(0))
                        + "  order by sequence";
                ArrayList<ArrayList<String>> pageList = ApplicationUtil
                        .getInstance().selectListFromQuery(pageCaluse, context);
                if (attachmentList != null && !attachmentList.isEmpty()) {

                    // drop rows whose server id already appeared earlier
                    for (int ii = 0; ii < attachmentList.size(); ii++) {
                        // Same first-occurrence removal on server id column 4, with the index
                        // stepping back after each removal so shifted rows are rechecked.
                        for (int j = ii + 1; j < attachmentList.size(); j++) {
                            if (attachmentList.get(ii).get(4)
                                    .equals(attachmentList.get(j).get(4))) {
                                attachmentList.remove(j);
                                j--;
                            }
                        }
                    }

                    for (int ii = 0; ii < attachmentList.size(); ii++) {
                        if (attachmentList.get(ii).get(7) != null) {
                            if (attachmentList.get(ii).get(7).equals("resource")
                                    || attachmentList.get(ii).get(7).equals("url")) {
                                detailList.add(attachmentList.get(ii));
                            }
                        }
                        if (attachmentList.get(ii).get(7) == null) {
                            detailList.add(attachmentList.get(ii));
                        }
                    }
                } else {
                    System.out.println("attachment activity list is empty");
                }
                // A null page result is skipped here, while the file result is guarded by the null
                // check above. The method therefore tolerates a null from either query for a
                // topic.
                if (pageList != null) {
                    for (int m = 0; m < pageList.size(); m++) {
                        detailList.add(pageList.get(m));
                    }
                }
            }
        }else{
            System.out.println("attachment topic list is empty");
        }
        return detailList;
    }

    /**
     * Returns the topic_name of the first row whose topic_server_id equals the given id. It
     * returns an empty string when there is no row or the query result is null, and a stored null
     * name is returned as null.
     */
    public String getTopicName(String topicId) {

        String courseCaluse = "SELECT  topic_name  from topic where topic_server_id ="
                + sqlLiteral(topicId);

        System.out.println("the quiz query is for quiz module----> "
                + courseCaluse);
        ArrayList<ArrayList<String>> courseList = ApplicationUtil
                .getInstance().selectListFromQuery(courseCaluse, context);
        String courseName = "";
        if (courseList != null && courseList.size() > 0) {
            ArrayList<String> mList = courseList.get(0);
            courseName = mList.get(0);
        }
        return courseName;
    }

    /**
     * Inserts a new topic for mTopic's course and, when the insert succeeds, a matching topic_user
     * row for the current user. It returns the new topic's server id as text, which is the local
     * row id plus ApplicationConstant.MAKE_LOCAL_SERVER_ID_DIFFRENCE. With a null mTopic, or a row
     * id of 0, the returned value is that constant plus 0.
     */
    public String addTopicToDB(TopicModel mTopic) throws Exception {
        long topicId = 0;
        if (mTopic != null) {

            ContentValues initialValues = new ContentValues();
            initialValues.put("course_server_id", mTopic.courseServerId);
            initialValues.put("topic_name", mTopic.topicName);
            initialValues.put("visible", "1");
            initialValues.put("starttime", 0);
            initialValues.put("endtime", 0);
            initialValues.put("modified_time", 0);
            initialValues.put("is_sync", 0);
            initialValues.put("edit_or_delete", "N");
            try {
                // topic_summury is filled with the output of zzbr.s(null). If that call throws,
                // the error is logged and the row is inserted without a topic_summury value.
                initialValues.put("topic_summury", zzbr.s(null));
            } catch (Exception e) {
                ApplicationUtil.loggerInfo(e);

            }

            String whereCaluse = "course_server_id="
                    + sqlLiteral(mTopic.courseServerId)
                    + " ";
            // The new topic is placed after the highest existing sequence in the same course. For
            // example, a MAX(sequence) of "4" gives 5, and a null result, with no topics yet,
            // gives 1. A non-numeric result makes parseInt throw, and the exception leaves the
            // method.
            String maxSequence = DBAdapter.getInstance(context)
                    .getSingleValue("topic",
                            new String[]{"MAX(sequence)"},
                            whereCaluse);
            if (maxSequence != null) {
                int sequence = Integer.parseInt(maxSequence) + 1;
                initialValues.put(
                        "sequence", sequence);
            } else {
                initialValues.put("sequence",
                        1);
            }

            // saveCourseInDB returns the inserted row id, and a value greater than 0 is treated as
            // success.
            topicId = ApplicationUtil
                    .getInstance().saveCourseInDB(
                            "topic",
                            null, initialValues, context);
            if (topicId > 0) {
                ContentValues contentValues = new ContentValues();
                // The topic_server_id is derived from the local row id. For example, with row id 7
                // it is MAKE_LOCAL_SERVER_ID_DIFFRENCE + 7. It has to be written in a second
                // update because the row id is only known after the insert.
                contentValues.put("topic_server_id", (ApplicationConstant.MAKE_LOCAL_SERVER_ID_DIFFRENCE + topicId));
                ApplicationUtil.getInstance().
                        updateDataInDB("topic",
                                contentValues, context, "topic_id=" + topicId, null);

                // Creates the per-user progress row with is_sync "N" and topic_completion "0",
                // keyed by the same derived server id. The later completion and read updates match
                // on that id and the user id.
                ContentValues initialValues1 = new ContentValues();
                initialValues1.put("user_id",
                        ApplicationUtil.userId);
                initialValues1.put("topic_server_id", (ApplicationConstant.MAKE_LOCAL_SERVER_ID_DIFFRENCE + topicId));
                initialValues1.put("is_sync", "N");
                initialValues1.put("'topic_completion'",
                        "0");
                ApplicationUtil.getInstance()
                        .saveCourseInDB(
                                "topic_user", null,
                                initialValues1, context);
            }
        }
        return String.valueOf(topicId + ApplicationConstant.MAKE_LOCAL_SERVER_ID_DIFFRENCE);
    }


    /**
     * Despite its parameter name, the argument is compared against sync_image.topic_id, and only
     * rows with quiz_serverid '0' are included. The method returns the local_url values in query
     * order, or an empty list when none match.
     */
    public ArrayList<String> getCourseTopicImagePath(String courseID, Context context){
        System.out.println("encryption topicId is--->" + courseID);
        ArrayList<String> imagePathList = new ArrayList<String>();
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().uploadListFromDB(
                "sync_image", new String[]{"local_url"}, "topic_id=" + sqlLiteral(courseID) + " and quiz_serverid='0'", context);
        System.out.println("courseDataList is-----> " + dataList.size());
        if (!dataList.isEmpty()) {
            System.out.println("encryption this topic has imaages");
            for (int i = 0; i < dataList.size(); i++) {
                ArrayList<String> courseData = dataList.get(i);
                String imagePath = courseData.get(0);
                System.out.println("encryption topic image path is----> " + imagePath);
                imagePathList.add(imagePath);
            }
        }
        return imagePathList;
    }
    /**
     * Collects the local_url of every sync_image row whose page_id matches, in query order. It
     * returns an empty list when there are none.
     */
    public ArrayList<String> getPageImagePath(String pageId, Context context){
        System.out.println("page encryption page is--->" + pageId);

        ArrayList<String> imagePathList = new ArrayList<String>();
        ArrayList<ArrayList<String>> dataList = ApplicationUtil.getInstance().uploadListFromDB(
                "sync_image", new String[]{"local_url"}, "page_id=" + sqlLiteral(pageId), context);
        System.out.println("page course DataList is-----> " + dataList.size());
        if (!dataList.isEmpty()) {
            System.out.println("page encryption this pages has imaages");
            for (int i = 0; i < dataList.size(); i++) {
                ArrayList<String> courseData = dataList.get(i);
                String imagePath = courseData.get(0);
                System.out.println("page encryption event image path is----> " + imagePath);
                imagePathList.add(imagePath);
            }
        }
        return imagePathList;

    }
    /**
     * Runs a caller-supplied query and returns its rows unchanged, with one exception. If the
     * first row's column 1 is a single value, meaning it has no comma, and that value contains
     * ApplicationUtil.userId, the whole list is cleared. For example, with the user id "42", the
     * value "42" empties the result, while "42,57" leaves it intact.
     */
    public ArrayList<ArrayList<String>> getTopicTeacherName(String query) {
        ArrayList<ArrayList<String>> mTeacherList = ApplicationUtil.getInstance().selectListFromQuery(query,context);
        if(mTeacherList!=null && !mTeacherList.isEmpty()) {
            ArrayList<String> mList = mTeacherList.get(0);
            if(mList !=null && mList.get(1)!=null && !mList.get(1).contains(",") && mList.get(1).contains(ApplicationUtil.userId)) {
                mTeacherList.clear();
            }
        }
        return mTeacherList;
    }

    /**
     * Returns true when a blocks row has this block_unique_id and belongs to mTopicId, meaning the
     * lookup returned a non-null, non-empty value.
     */
    public boolean checkBlockExists(Context context,String blockId){
     String result =   ApplicationUtil.getInstance().getColumnFormTable(context,"blocks",new String[]{"block_unique_id"},"block_unique_id = "+sqlLiteral(blockId)+" and topic_server_id="+sqlLiteral(mTopicId));
     return result != null && !result.isEmpty();
    }
    /**
     * Raises the current user's topic_completion for TopicId, which is the parameter and not
     * mTopicId. The value is written only when it is higher than the current one, so completion
     * never goes down through this method. For example, a current "40" and a new 60 writes 60,
     * while a new 30 writes nothing. A null or empty current value counts as 0, and a non-numeric
     * one makes parseInt throw.
     */
    public void updateTopicCompletionDB(int topicCompletion, String TopicId,String currentTopicCompletionValue) throws Exception {
       System.out.println("analytic update topic completion "+topicCompletion+", "+TopicId+" current topic completion is---> "+currentTopicCompletionValue);
        int currentTopicCompletion =0;
        if(currentTopicCompletionValue!=null && !currentTopicCompletionValue.equals("")){
            currentTopicCompletion = Integer.parseInt(currentTopicCompletionValue);
        }
        // The update statement is issued through selectListFromQuery, and its returned rows are
        // not used.
        if(currentTopicCompletion<topicCompletion){
            String updateTopicCompletion = "update topic_user set topic_completion ="+topicCompletion+" where topic_server_id="+sqlLiteral(TopicId)+" and user_id ="+sqlLiteral(ApplicationUtil.userId);
            ApplicationUtil.getInstance().selectListFromQuery(updateTopicCompletion, context);
            System.out.println("analytic update completion if greater----> query"+ updateTopicCompletion);
        }
    }

    /**
     * Adds the given time to the current user's spenttime_topic_read for mTopicId, increases
     * read_count by 1, stamps pre_use_time with the current unix time, sets is_read to 1, and sets
     * is_sync to "N". For example, a stored 120 and 3 plus a time of 30 become 150 and 4.
     */
    public void updateTopicReadStatus(long time) throws Exception {
        ArrayList<ArrayList<String  >> topicResourceList ;
        // The two column names are passed as one comma-joined string, and the rows still come back
        // with spent time at index 0 and read count at index 1.
        topicResourceList = ApplicationUtil.getInstance().uploadListFromDB(
                "topic_user",
                new String[]{"spenttime_topic_read,"+" read_count"},
                "topic_server_id="+sqlLiteral(mTopicId)+" AND user_id ="+sqlLiteral(ApplicationUtil.userId), context);
        long  topicReadTime=0;
        int readCount=0;
        // If several rows match, the values from the last row are used. Null, empty or "null"
        // values leave the defaults of 0, so a missing row starts the totals from 0.
        if(topicResourceList != null && !topicResourceList.isEmpty()){
            for(int i=0;i<topicResourceList.size();i++){
                ArrayList<String> mList = topicResourceList.get(i);
                String topicTimeValue = mList.get(0);
                String readCountVal = mList.get(1);

                if(topicTimeValue!=null && !topicTimeValue.equals("") && !topicTimeValue.equals("null")){
                    topicReadTime = Long.parseLong(topicTimeValue);
                }
                if(readCountVal!=null && !readCountVal.equals("") && !readCountVal.equals("null")){
                    readCount = Integer.parseInt(readCountVal);
                }
            }
        }

        System.out.println("topic content topicReadTime is--.> "+topicReadTime);
        time = topicReadTime + time;
        readCount =readCount+1;
        ContentValues initialValues4 = new ContentValues();
        initialValues4.put("pre_use_time",
                ApplicationUtil.getCurrentUnixTime());
        initialValues4.put("is_read", 1);
        initialValues4.put("spenttime_topic_read", time);
        initialValues4.put("is_sync", "N");
        initialValues4.put("read_count", readCount);

        // The write is an update only, so when no topic_user row exists for this topic and user,
        // no row is created. The returned count is used only in the log line below.
        int value =     ApplicationUtil
                .getInstance().
                        updateDataInDB("topic_user", initialValues4, context,
                                "topic_server_id="
                                        + sqlLiteral(mTopicId)
                                        + " AND user_id ="+sqlLiteral(ApplicationUtil.userId), null);
        System.out.println("topic content topicReadTime is--.> "+value+"--"+time+"--"+readCount);

    }

    /**
     * Finds the server_id of the content row with this cmid, then increments read_count on the
     * current user's content_user row. The increment happens inside the SQL statement, so no
     * stored value is read in Java first. At least one content row must match cmId, otherwise
     * get(0) throws IndexOutOfBoundsException.
     */
    public void updateTopicReadAttachmentCount(String cmId) throws Exception {
        ArrayList<ArrayList<String  >> readCountList = ApplicationUtil.getInstance().uploadListFromDB("content",
                new String[]{"server_id"},
                "cmid ="+sqlLiteral(cmId), context);

        String updateReadCount = "update content_user set read_count=read_count+1 , is_sync='N' where server_id="+sqlLiteral(readCountList.get(0).get(0))+" AND user_id ="+sqlLiteral(ApplicationUtil.userId);
        System.out.println("query is---> "+updateReadCount);
        ApplicationUtil.getInstance().updateQuery(updateReadCount, null);

    }

    /**
     * Quotes a value for SQL through DatabaseUtils.sqlEscapeString, which wraps it in single
     * quotes and doubles any single quotes inside it. For example, O'Brien becomes 'O''Brien'. A
     * null argument becomes the text 'null', because String.valueOf returns "null".
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
