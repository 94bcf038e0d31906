/*
 * Wraps one greenDAO session over the SQLite file "quanclubs.db" and offers query, insert, update
 * and delete helpers for search history, chat conversations and messages, IM user info, notices,
 * share drafts and a separate market chat store. The constructor opens the database through
 * MyOpenHelper, builds a DaoMaster and DaoSession, and caches one DAO per entity, and every method
 * then works through those cached DAOs. Most queries filter by a user id, either passed in or read
 * from SpUtil.getUserId(), so rows of several accounts live side by side in the same tables.
 * Unread state of chat messages is also kept in a derived string column built as user id +
 * conversation id + "true"/"false", so counting and marking read become single equality or LIKE
 * queries. Every writer and reader of that column must build the string the same way.
 */
package com.fennorex.quanclubs.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;
import com.fennorex.quanclubs.greendao.model.HistorySearch;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.greendao.model.ShareMessageBean;
import com.fennorex.quanclubs.market.ImConstant;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * 功能描述:DbController
 */
public class DbController {
	/**
	 * Lazily created shared instance; volatile so the double-checked lock in getInstance publishes
	 * a fully built object to other threads.
	 */
	private static volatile DbController mDbController = null;
	/**
	 * Kept for the life of the instance and used only to create MyOpenHelper.
	 */
	private Context context;

	/**
	 * Created on first use by either database getter, so both getters share one helper.
	 */
	private MyOpenHelper mHelper;
	private SQLiteDatabase db;
	private DaoMaster mDaoMaster;
	/**
	 * Source of every DAO field below; all methods work through DAOs from this single session.
	 */
	private DaoSession mDaoSession;
	private HistorySearchDao historySearchDao;
	private ConversationBeanDao conversationBeanDao;
	private ChatMessageBeanDao chatMessageBeanDao;
	private ImUserInfoBeanDao imUserInfoBeanDao;
	private NoticeMessageBeanDao noticeMessageBeanDao;
	private ShareMessageBeanDao shareMessageBeanDao;
	private ChatMessageMarketBeanDao chatMessageMarketBeanDao;
	private ConversationMarketBeanDao conversationMarketBeanDao;

	/**
	 * Only the context passed on the very first call is used; later calls return the existing
	 * instance and ignore their argument. The inner null check stops two threads that both passed
	 * the outer check from building two instances.
	 */
	public static DbController getInstance(Context context) {
		if (mDbController == null) {
			synchronized (DbController.class) {
				if (mDbController == null) {
					mDbController = new DbController(context);
				}
			}
		}
		return mDbController;
	}

	public DbController(Context context) {
		this.context = context;
		// The returned handle is dropped; the call's effect is to create mHelper and open the
		// database file before the DaoMaster is built.
		getReadableDatabase();
		// DaoMaster gets the writable handle because the DAOs made from it insert, update and
		// delete.
		mDaoMaster = new DaoMaster(getWritableDatabase());
		mDaoSession = mDaoMaster.newSession();
		historySearchDao = mDaoSession.getHistorySearchDao();
		conversationBeanDao = mDaoSession.getConversationBeanDao();
		chatMessageBeanDao = mDaoSession.getChatMessageBeanDao();
		imUserInfoBeanDao = mDaoSession.getImUserInfoBeanDao();
		noticeMessageBeanDao = mDaoSession.getNoticeMessageBeanDao();
		shareMessageBeanDao = mDaoSession.getShareMessageBeanDao();
		chatMessageMarketBeanDao = mDaoSession.getChatMessageMarketBeanDao();
		conversationMarketBeanDao = mDaoSession.getConversationMarketBeanDao();
	}

	/**
	 * Builds the helper on demand with the same file name as getWritableDatabase, so either getter
	 * can run first.
	 */
	private SQLiteDatabase getReadableDatabase() {
		if (mHelper == null) {
			mHelper = new MyOpenHelper(context, "quanclubs.db", null);
		}
		return mHelper.getReadableDatabase();
	}

	private SQLiteDatabase getWritableDatabase(){
		if (mHelper ==null) {
			mHelper = new MyOpenHelper(context,"quanclubs.db",null);
		}
		return mHelper.getWritableDatabase();
	}

	/**
	 * 定义插入实体（插入）
	 * 当插入主键有值时，而对应主键数据已经存在，则采用覆盖替换
	 * @param key
	 */
	public void insertOrReplace(HistorySearch key) {
		// Any row id produced is discarded.
		historySearchDao.insertOrReplace(key);
	}
	public long insert(HistorySearch key) {
		// Plain insert returns the new row id; greenDAO throws if the primary key is already
		// taken, unlike insertOrReplace above.
		return historySearchDao.insert(key);
	}

	/**
	 *  更新数据
	 *  只有主键对应的记录存在时才更新
	 */
	public void update(HistorySearch key){
		// Id is the primary key, so unique() sees at most one row here.
		HistorySearch bean = historySearchDao.queryBuilder()
				.where(HistorySearchDao.Properties.Id.eq(key.getId()))
				.build()
				.unique();
		if (bean != null) {
			historySearchDao.update(key);
		}
	}

	public void update(NoticeMessageBean messageBean) {
		// Rows are matched by the bean's NIndex and the logged-in user from SpUtil, not by the
		// bean's own user id; each matched row object is then handed to the DAO's update.
		List<NoticeMessageBean> list = noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.NIndex.eq(messageBean.getNIndex()), NoticeMessageBeanDao.Properties.UserId.eq(SpUtil.getUserId()))
				.list();
		if (list != null && list.size() > 0) {
			for (NoticeMessageBean msg : list) {
				noticeMessageBeanDao.update(msg);
			}
		}
	}

	/**
	 * 查询
	 */
	public List<HistorySearch> searchSearchHistoryAll() {
		// No filter and no ordering, so entries of every user come back.
		return historySearchDao	.queryBuilder()
				.list();
	}
	public List<HistorySearch> searchByUserIdTop(int userId ) {
		// SQL is assembled only at list(), so the order of limit and orderDesc calls does not
		// matter: a user with 15 saved searches gets the 10 with the largest Timestamp, newest
		// first.
		return historySearchDao	.queryBuilder()
				.where(HistorySearchDao.Properties.UserId.eq(userId))
				.limit(10)
				.orderDesc(HistorySearchDao.Properties.Timestamp)
				.list();
	}

	/**
	 * 根据条件 查询
	 *
	 * @param searchKey
	 */
	public List<HistorySearch> searchByUserIdAndKey(int userId, String searchKey) {
		// Exact equality on SearchKey for one user; an empty list means that key has not been
		// saved for that user.
		return historySearchDao	.queryBuilder()
				.where(HistorySearchDao.Properties.UserId.eq(userId)
						,HistorySearchDao.Properties.SearchKey.eq(searchKey))
				.list();
	}

	public void deleteAllByUserId(int userId) {
		// Deletes straight in SQL; entity objects already loaded into the session are not
		// detached, so they may still be handed back from the session's cache afterwards.
		historySearchDao.queryBuilder()
				.where(HistorySearchDao.Properties.UserId.eq(userId))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	public List<ConversationBean> searchConversationBeanBy(int userId, String conversationId) {
		// Matches on user and conversation id only, without the NType filter used by
		// getConversationData.
		return conversationBeanDao	.queryBuilder()
				.where(ConversationBeanDao.Properties.UserId.eq(userId),ConversationBeanDao.Properties.ConversationId.eq(conversationId))
				.list();
	}

	/**
	 * 根据条件 查询
	 */
	public List<ConversationBean> searchConversationBeanAll(int userId, int nType) {
		// Every conversation of one user with the given NType, in no set order.
		return conversationBeanDao	.queryBuilder()
				.where(ConversationBeanDao.Properties.UserId.eq(userId),ConversationBeanDao.Properties.NType.eq(nType))
				.list();
	}

	/**
	 * 根据条件 查询
	 * @param userId userId
	 * @param conversationId conversationId
	 * @return 返回List<ConversationBean>
	 */
	public List<ConversationBean> getConversationData(int userId,int nType, String conversationId) {
		// Narrowest conversation lookup: user, type and conversation id must all match.
		return conversationBeanDao	.queryBuilder()
				.where(
						ConversationBeanDao.Properties.UserId.eq(userId),
						ConversationBeanDao.Properties.NType.eq(nType),
						ConversationBeanDao.Properties.ConversationId.eq(conversationId)
				)
				.list();
	}

	/**
	 * 更新ConversationBean
	 * @param bean
	 */
	public void update(ConversationBean bean){
		// Same pattern as update(HistorySearch): the primary key is looked up first and the row is
		// written only when it already exists, so an unknown id is silently ignored.
		ConversationBean stored = conversationBeanDao.queryBuilder()
				.where(ConversationBeanDao.Properties.Id.eq(bean.getId()))
				.build()
				.unique();
		if (stored != null) {
			conversationBeanDao.update(bean);
		}
	}

	/**
	 * 更新Player
	 * @param userId userId
	 * @param conversationId conversationId
	 * @param chatMessageId chatMessageId
	 */
	public void updatePlayer(int userId,String conversationId, String chatMessageId){
		// The Play = false condition makes the call one-shot: once a message is marked played,
		// repeated calls find nothing and write nothing. unique() throws if more than one unplayed
		// row matches.
		ChatMessageBean bean = chatMessageBeanDao.queryBuilder()
				.where(ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId),
						ChatMessageBeanDao.Properties.ChatMessageId.eq(chatMessageId),
						ChatMessageBeanDao.Properties.Play.eq(false))
				.build()
				.unique();
		if (bean != null ) {
			bean.setPlay(true);
			chatMessageBeanDao.update(bean);
		}
	}

	/**
	 * 更新/插入ConversationBean
	 * @param bean conversationBean
	 */
	public void insert(ConversationBean bean) {
		// Upsert keyed on (userId, conversationId) instead of the primary key; a null bean is
		// ignored. Example: a stored row with id 7 for user 3 and conversation "c1" makes a new
		// bean for that pair take id 7, so it overwrites row 7; with no match a new row is
		// inserted.
		if (bean != null){
			List<ConversationBean> list  =  conversationBeanDao.queryBuilder()
					.where(ConversationBeanDao.Properties.UserId.eq(bean.getUserId()),
							ConversationBeanDao.Properties.ConversationId.eq(bean.getConversationId()))
					.list();
			if (list != null && list.size() > 0) {
				// When several rows match, only the first one's id is taken, so only that row gets
				// overwritten.
				bean.setId(list.get(0).getId());
				update(bean);
			} else {
				conversationBeanDao.insert(bean);
			}
		}
	}

	/**
	 * 更新/插入ChatMessageBean，并设置未读索引
	 * @param bean chatMessageBean
	 */
	public long insertOrReplace(ChatMessageBean bean) {
		// The index uses the logged-in user from SpUtil, not the bean's own user id, so readers
		// must pass that same user.
		int userId = SpUtil.getUserId();
		// Java string concatenation turns a boolean into "true" or "false"; for user 12,
		// conversation "abc" and an unread message this stores "12abcfalse", the exact key that
		// getUnReadCountByConversationId and updateAsRead look for.
		bean.setIndexContent(userId + bean.getConversationId() + bean.getIsRead());
		return chatMessageBeanDao.insertOrReplace(bean);
	}

	/**
	 * 插入聊天消息
	 * @param bean chatMessageBean
	 */
	public long insert(ChatMessageBean bean) {
		// IndexContent is not computed here, so a message saved this way is seen by the
		// index-based unread counts only if the caller has already filled that field.
		return chatMessageBeanDao.insert(bean);
	}

	/**
	 * 根据的userId conversationId 查询对话框
	 * @param userId userId
	 * @param conversationId conversationId
	 * @return 聊天消息集合
	 */
	public List<ChatMessageBean> searchChatMessageBeanBy(int userId, String conversationId) {
		// All messages of the conversation, with no ordering applied.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId)
				)
				.list();
	}

	/**
	 * 根据 conversationId 得到未读条数
	 * @return 未读条数
	 */
	public long getUnReadCountByConversationId(int userId,String conversationId) {
		// Same key format as insertOrReplace(ChatMessageBean): user 12 and conversation "abc"
		// count rows whose IndexContent equals "12abcfalse".
		String indexContent = userId + conversationId + "false";
		return chatMessageBeanDao
				.queryBuilder()
				.where(ChatMessageBeanDao.Properties.IndexContent.eq(indexContent))
				.count();
	}


	/**
	 * 根据 conversationId 得到最新的一条消息
	 */
	public List<ChatMessageBean> getLastMessage(int userId, String conversationId) {
		// Sorted by LocalTimeStamp descending and limited to one row, so the list holds the newest
		// message or is empty when the conversation has none.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId)
				)
				.limit(1)
				.orderDesc(ChatMessageBeanDao.Properties.LocalTimeStamp)
				.list();
	}


	/**
	 * 根据 conversationId 和 chatMessageId 得到消息
	 */
	public List<ChatMessageBean> getMessageById(int userId, String conversationId, String chatMessageId) {
		// Returns a list, so duplicate message ids in one conversation all come back.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId),
						ChatMessageBeanDao.Properties.ChatMessageId.eq(chatMessageId))
				.list();
	}

	/**
	 * 根据userId chatMessageIds得到消息
	 * @param userId userId
	 * @param chatMessageIds chatMessageIds
	 * @return 返回List<ChatMessageBean>
	 */
	public List<ChatMessageBean> getChatMessageMore(int userId, List<String> chatMessageIds) {
		// Matches any of the given message ids for the user across all conversations, oldest first
		// by LocalTimeStamp.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ChatMessageId.in(chatMessageIds))
				.orderAsc(ChatMessageBeanDao.Properties.LocalTimeStamp)
				.list();
	}

	/**
	 * 根据userId chatMessageId得到消息
	 * @param userId userId
	 * @param chatMessageId chatMessageId
	 * @return 返回List<ChatMessageBean>
	 */
	public List<ChatMessageBean> getChatMessage(int userId, String chatMessageId) {
		// Looks across every conversation of the user, not just one.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ChatMessageId.eq(chatMessageId))
				.list();
	}

	/**
	 * 分页查询会话消息，按时间降序
	 */
	public List<ChatMessageBean> getChatMessagePageQuery(int userId, String conversationId, int page, int pageSize) {
		// Pages are zero-based: page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60,
		// counted from the newest. greenDAO needs a limit whenever an offset is set, which is met
		// here.
		return chatMessageBeanDao
				.queryBuilder()
				.where(
						ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId))
				.offset(page * pageSize)
				.limit(pageSize)
				.orderDesc(ChatMessageBeanDao.Properties.LocalTimeStamp)
				.list();
	}

	/**
	 * 根据 conversation更新所有未读消息为已读
	 * 根据 conversationId 得到未读消息
	 */
	public void updateAsRead(int userId,String conversationId) {
		// Finds unread rows by the index key rather than the IsRead column, so only rows whose
		// index was built in the expected format are changed.
		String unreadIndex = userId + conversationId + "false";
		List<ChatMessageBean> beans = chatMessageBeanDao
				.queryBuilder()
				.where(ChatMessageBeanDao.Properties.IndexContent.eq(unreadIndex))
				.list();
		if (beans != null && beans.size() > 0){
			for (ChatMessageBean bean:beans
			) {
				// IsRead and the index are changed together so later index-based counts stop
				// treating the row as unread; the key is the same for every row in the loop.
				String indexContent = userId + conversationId + "true";
				bean.setIsRead(true);
				bean.setIndexContent(indexContent);
			}
			// All changed rows are written in one transaction.
			chatMessageBeanDao.updateInTx(beans);
		}
	}

	/**
	 * 根据 userId nUid得到ImUserInfoBean
	 * @param userId userId
	 * @param nUid nUid
	 * @return ImUserInfoBean
	 */
	public List<ImUserInfoBean> queryImUserInfo(int userId, String nUid) {
		// Returns a list, so several rows for the same user and NUid all come back.
		return imUserInfoBeanDao
				.queryBuilder()
				.where(
						ImUserInfoBeanDao.Properties.UserId.eq(userId),
						ImUserInfoBeanDao.Properties.NUid.eq(nUid)
				)
				.list();
	}
	/**
	 * 分页查询联系人（不含当前用户）
	 * @param userId userId
	 * @return ImUserInfoBean
	 */
	public List<ImUserInfoBean> queryImUserInfoPageQuery(int userId, int page, int pageSize) {
		// NUid holds text, so the logged-in user's id is turned into a string before the not-equal
		// test that leaves the user out of their own contact list. Only rows flagged IsContact are
		// paged; page 0 with pageSize 30 returns rows 1 to 30.
		return imUserInfoBeanDao
				.queryBuilder()
				.where(
						ImUserInfoBeanDao.Properties.UserId.eq(userId),
						ImUserInfoBeanDao.Properties.NUid.notEq(String.valueOf(SpUtil.getUserId())),
						ImUserInfoBeanDao.Properties.IsContact.eq(true)
				)
				.offset(page * pageSize)
				.limit(pageSize)
				.list();
	}
	/**
	 * 分页查询用户信息（不含当前用户）
	 * @param userId userId
	 * @return ImUserInfoBean
	 */
	public List<ImUserInfoBean> queryImUserInfoPage(int userId, int page, int pageSize) {
		// Same paging as queryImUserInfoPageQuery but without the IsContact filter.
		return imUserInfoBeanDao
				.queryBuilder()
				.where(
						ImUserInfoBeanDao.Properties.UserId.eq(userId),
						ImUserInfoBeanDao.Properties.NUid.notEq(String.valueOf(SpUtil.getUserId()))
				)
				.offset(page * pageSize)
				.limit(pageSize)
				.list();
	}

	/**
	 * 根据 userId得到用户信息总数
	 * @param userId userId
	 * @return 总数
	 */
	public long getImUserInfoTotal(int userId){
		// Counts every row of the user, including the one for the user's own NUid that both paging
		// queries leave out, so the total can be one above what paging returns.
		return imUserInfoBeanDao
				.queryBuilder()
				.where(
						ImUserInfoBeanDao.Properties.UserId.eq(userId))
				.count();
	}

	/**
	 * 更新/插入ImUserInfoBean
	 * @param bean imUserInfoBean
	 */
	public long insertOrReplace(ImUserInfoBean bean) {
		// Keyed on the primary key: an existing row with that key is replaced, otherwise a new row
		// is added.
		return imUserInfoBeanDao.insertOrReplace(bean);
	}

	/**
	 * 根据.userId, conversationId删除 会话
	 * @param userId userId
	 */
	public void deleteConversation(int userId, String conversationId) {
		// Removes only the conversation row; its messages stay until deleteChatMessage is called
		// for the same pair.
		conversationBeanDao
				.queryBuilder()
				.where(ConversationBeanDao.Properties.UserId.eq(userId),
						ConversationBeanDao.Properties.ConversationId.eq(conversationId))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据.userId, conversationId删除 消息
	 * @param userId userId
	 */
	public void deleteChatMessage(int userId, String conversationId) {
		// Bulk SQL delete of every message of the conversation for that user.
		chatMessageBeanDao
				.queryBuilder()
				.where(ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据.userId, chatMessageIds删除 消息
	 * @param userId userId
	 */
	public void deleteMultipleChatMessage(int userId, List<String> chatMessageIds) {
		// Deletes all of the user's messages whose id is in the list, across conversations.
		chatMessageBeanDao
				.queryBuilder()
				.where(ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ChatMessageId.in(chatMessageIds))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据.userId, chatMessageId删除 消息
	 * @param userId userId
	 */
	public void deleteChatMessageById(int userId, String chatMessageId) {
		// Deletes every row of the user with that message id, whatever conversation it belongs to.
		chatMessageBeanDao
				.queryBuilder()
				.where(ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ChatMessageId.eq(chatMessageId))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 判断是否以及存在相同的通知消息
	 * @param bean 通知消息
	 */
	public long insert(NoticeMessageBean bean) {
		// De-duplicates on (userId, nIndex): returns -1 when such a notice is already stored,
		// otherwise the new row id. Example: a second notice with the same nIndex for the same
		// user returns -1 and is not saved.
		List<NoticeMessageBean> list = noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(bean.getUserId()),
						NoticeMessageBeanDao.Properties.NIndex.eq(bean.getNIndex()))
				.list();
		if (list != null && list.size() > 0) {
			return -1;
		} else {
			return noticeMessageBeanDao.insert(bean);
		}
	}

	/**
	 * 得到最新的一条未读消息
	 * @param userId userId
	 */
	public NoticeMessageBean getLastNoticeMessage(int userId) {
		// First looks for the newest notice that is both unread and not hidden; if none exists it
		// falls back to the newest visible notice of any read state, and returns null when the
		// user has no visible notice. Both queries load every matching row just to take the first.
		List<NoticeMessageBean> list = noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
						NoticeMessageBeanDao.Properties.Hide.eq(false),
						NoticeMessageBeanDao.Properties.Read.eq(false))
				.orderDesc(NoticeMessageBeanDao.Properties.CreateTime)
				.list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			List<NoticeMessageBean> visible = noticeMessageBeanDao.queryBuilder()
					.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
							NoticeMessageBeanDao.Properties.Hide.eq(false))
					.orderDesc(NoticeMessageBeanDao.Properties.CreateTime)
					.list();
			return visible != null && visible.size() > 0 ? visible.get(0) : null;
		}
	}

	/**
	 * 得到未读的Notice条数
	 * @param userId userId
	 * @return 返回条数
	 */
	public long getNoticeMessageUnreadCount(int userId) {
		// Uses the same three conditions as getUnreadNoticeTotal, so both return the same number.
		return noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
						NoticeMessageBeanDao.Properties.Read.eq(false)
						,NoticeMessageBeanDao.Properties.Hide.eq(false))
				.count();
	}

	/**
	 * 根据nIndex 得到通知消息
	 * @param userId userId
	 * @param nIndex nIndex
	 */
	public List<NoticeMessageBean> queryNoticeMessage(int userId, long nIndex) {
		// A list, since the same nIndex can sit in several rows of one user.
		return noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
						NoticeMessageBeanDao.Properties.NIndex.eq(nIndex))
				.list();
	}

	/**
	 * 得到 所有的 未删除的 通知消息 创建时间 降序
	 * @param userId userId
	 * @return 通知消息列表
	 */
	public List<NoticeMessageBean> queryNoticeMessageAll(int userId) {
		// Hidden notices are left out; the newest CreateTime comes first.
		return noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
						NoticeMessageBeanDao.Properties.Hide.eq(false))
				.orderDesc(NoticeMessageBeanDao.Properties.CreateTime)
				.list();
	}

	/**
	 * 删除所有通知消息，用户类型的只隐藏，非用户的删除
	 * @param userId userId
	 */
	public void deleteAllNotice(int userId) {
		// Loads every notice of the user and handles each one by type.
		List<NoticeMessageBean> list = noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId))
				.list();
		if (list != null && list.size() > 0) {
			for (NoticeMessageBean bean : list) {
				// Type "0" notices are only flagged hidden so they remain stored; every other type
				// is removed from the table.
				if (bean.getType().equals("0")){ //用户的消息 只删除设置 Hide
					// Skips the write when the notice is already hidden.
					if (!bean.getHide()) {
						bean.setHide(true);
						noticeMessageBeanDao.update(bean);
					}
				} else {
					noticeMessageBeanDao.delete(bean);
				}
			}
		}
	}

	/**
	 * 删除 根据nIndex的 如果为用户的信息  隐藏，非用户的 删除
	 * @param userId userId
	 */
	public void deleteNotice(int userId, long nIndex) {
		// Same hide-or-delete rule as deleteAllNotice, limited to notices with the given nIndex.
		List<NoticeMessageBean> list = noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId),
						NoticeMessageBeanDao.Properties.NIndex.eq(nIndex))
				.list();
		if (list != null && list.size() > 0) {
			for (NoticeMessageBean bean : list) {
				if (bean.getType().equals("0")){ //用户的消息 只删除设置 Hide
					if (!bean.getHide()) {
						bean.setHide(true);
						noticeMessageBeanDao.update(bean);
					}
				} else {
					noticeMessageBeanDao.delete(bean);
				}
			}
		}
	}

	/**
	 * 根据 所有的 未读消息
	 */
	public long getUnreadMessageTotal(int userId){
		// Sums one unread-index count per stored conversation of the user. Example: two
		// conversations with 3 and 0 unread messages give 3. Messages whose conversation has no
		// ConversationBean row are not counted.
		int total = 0;
		List<ConversationBean> conversationBeans = conversationBeanDao.queryBuilder()
				.where(ConversationBeanDao.Properties.UserId.eq(userId))
				.list();
		for (ConversationBean conversation: conversationBeans) {
			String indexContent = userId + conversation.getConversationId() + "false";
			total += chatMessageBeanDao.queryBuilder().where(ChatMessageBeanDao.Properties.IndexContent.eq(indexContent)).count();
		}

		return total;
	}

	/**
	 * 根据 所有的 未读通知
	 */
	public long getUnreadNoticeTotal(int userId){

		// Visible unread notices only; hidden ones are left out even when unread.
		return noticeMessageBeanDao.queryBuilder()
				.where(NoticeMessageBeanDao.Properties.UserId.eq(userId)
				,NoticeMessageBeanDao.Properties.Hide.eq(false)
				,NoticeMessageBeanDao.Properties.Read.eq(false))
				.count();
	}

	public long insertMarketMessage(ChatMessageMarketBean msg) {
		// Replaces any row with the same primary key. UnreadIndex is stored as the caller set it
		// and is not computed here, unlike insertOrReplace(ChatMessageBean).
		return chatMessageMarketBeanDao.insertOrReplace(msg);
	}

	/**
	 * 更改消息的发送状态
	 * @param messageId
	 * @param status
	 */
	public void updateMarketMessageStatus(String messageId, int status) {
		// A null or empty id does nothing.
		if (!TextUtils.isEmpty(messageId)) {
			// Matched by message id alone, without a user filter; unique() throws if several rows
			// share the id.
			ChatMessageMarketBean marketBean = chatMessageMarketBeanDao.queryBuilder().where(ChatMessageMarketBeanDao.Properties.ChatMessageId.eq(messageId)).unique();
			if (marketBean != null) {
				marketBean.setStatus(status);
				// A single entity goes through the varargs transaction update.
				chatMessageMarketBeanDao.updateInTx(marketBean);
			}
		}
	}

	public void deleteMarketConversationById(Long id, String conversationId) {
		// Removes the conversation's market messages for the logged-in user first, then the
		// conversation row by its primary key, so the caller must pass an id and conversationId
		// that belong to the same conversation. The two deletes run as separate statements.
		chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.ConversationId.eq(conversationId),
						ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
		conversationMarketBeanDao.deleteByKeyInTx(id);
	}

	/**
	 * 查询聊天内容的记录
	 * @param conversationId 会话ID
	 * @return 消息列表
	 */
	public List<ChatMessageMarketBean> searchMarketMessageListById(String conversationId, int offset) {
		// Fixed pages of 20 in ascending time order: offset 1 skips 20 rows and returns rows 21 to
		// 40. Here offset counts pages, not rows.
		return chatMessageMarketBeanDao.queryBuilder()
				.offset(offset * 20)
				.where(ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()),
						ChatMessageMarketBeanDao.Properties.ConversationId.eq(conversationId))
				.orderAsc(ChatMessageMarketBeanDao.Properties.LocalTimeStamp)
				.distinct()
				.limit(20)
				.list();
	}

	//显示最后一条消息
	public String getMarketLastMessageContent(String conversationId) {
		// Stays empty when the conversation has no messages.
		String lastMessageContent = "";
		// Newest message first and limited to one, so unique() sees at most one row.
		ChatMessageMarketBean bean = chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()),
						ChatMessageMarketBeanDao.Properties.ConversationId.eq(conversationId))
				.orderDesc(ChatMessageMarketBeanDao.Properties.LocalTimeStamp)
				.limit(1)
				.unique();
		if (bean != null) {
			// Text messages show their text, images and voice get fixed labels, and any other body
			// type falls to the system-message label.
			switch (bean.getBodyType()) {
				case ImConstant.TEXT_MESSAGE:
					lastMessageContent = bean.getText();
					break;
				case ImConstant.IMAGE_MESSAGE:
					lastMessageContent = "[图片]";
					break;
				case ImConstant.VOICE_MESSAGE:
					lastMessageContent = "[语音]";
					break;
				default:
					lastMessageContent = "[系统消息]";
			}
		}

		return lastMessageContent;
	}

	//查询当前会话的消息总数
	public long countMarketMessageCountById(String conversationId) {
		// Counts only the logged-in user's messages in this conversation.
		return chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()),
						ChatMessageMarketBeanDao.Properties.ConversationId.eq(conversationId))
				.count();
	}

	//按ID查询消息
	public ChatMessageMarketBean searchMarketMessageById(String messageId) {
		// Only the logged-in user's rows are searched; unique() throws if more than one row has
		// this message id.
		return chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()),
						ChatMessageMarketBeanDao.Properties.ChatMessageId.eq(messageId))
				.unique();
	}

	//查询会话未读消息数量
	public long countUnreadMessageByConversationId(String conversationId) {
		// Same key format as the chat table's index, but read from the market table's UnreadIndex
		// column.
		String indexContent = SpUtil.getUserId() + conversationId + "false";
		return chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.UnreadIndex.eq(indexContent))
				.count();
	}

	//设置消息已读状态
	public void updateAllMessageReadByConversationId(String conversationId) {
		// The key is built before the empty check; with an empty conversationId nothing is queried
		// or written.
		String indexContent = SpUtil.getUserId() + conversationId + "false";
		if (!TextUtils.isEmpty(conversationId)) {
			List<ChatMessageMarketBean> mlist = chatMessageMarketBeanDao.queryBuilder()
					.where(ChatMessageMarketBeanDao.Properties.UnreadIndex.eq(indexContent))
					.list();
			for (ChatMessageMarketBean bean: mlist) {
				// Only the index string is flipped to "true"; no separate read flag is touched, so
				// countUnreadMessageByConversationId and countAllUnreadMessage drop these rows.
				bean.setUnreadIndex(SpUtil.getUserId() + bean.getConversationId() + "true");
			}
			// Written in one transaction; an empty list just yields an empty transaction.
			chatMessageMarketBeanDao.updateInTx(mlist);
		}
	}

	/**
	 * 保存一条会话
	 */
	public long insertMarketConversion(ConversationMarketBean conversationMarketBean) {
		// Replaces a stored conversation with the same primary key, otherwise adds one.
		return conversationMarketBeanDao.insertOrReplace(conversationMarketBean);
	}

	public long searchMarketRuleCount(String conversationId) {
		// Counts by conversation id and body type only, with no user filter, unlike most market
		// queries.
		return chatMessageMarketBeanDao.queryBuilder().
				where(ChatMessageMarketBeanDao.Properties.ConversationId.eq(conversationId), ChatMessageMarketBeanDao.Properties.BodyType.eq(ImConstant.SYSTEM_RULE))
				.count();
	}

	//获取会话列表
	public List<ConversationMarketBean> searchMarketConversation() {
		// Oldest Timestamp first, so a conversation touched by updateConversationStamp moves to
		// the end.
		return conversationMarketBeanDao.queryBuilder()
				.where(ConversationMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()))
				.orderAsc(ConversationMarketBeanDao.Properties.Timestamp)
				.list();
	}

	public ConversationMarketBean searchMarketConversationById(String conversationId) {
		// No user filter; limit(1) keeps unique() from throwing when several rows share the
		// conversation id.
		return conversationMarketBeanDao.queryBuilder()
				.where(ConversationMarketBeanDao.Properties.ConversationId.eq(conversationId))
				.limit(1)
				.unique();
	}

	public void updateMarketConversationById(ConversationMarketBean conversationMarketBean) {
		// Written by primary key in a transaction; the row must already exist for the write to
		// change anything.
		conversationMarketBeanDao.updateInTx(conversationMarketBean);
	}

	public void updateConversationStamp(String conversationId) {
		// Picks the first row with this conversation id, whatever user owns it, and sets its
		// Timestamp to the current time in milliseconds.
		ConversationMarketBean bean = conversationMarketBeanDao.queryBuilder()
				.where(ConversationMarketBeanDao.Properties.ConversationId.eq(conversationId))
				.limit(1)
				.unique();
		if (bean != null) {
			bean.setTimestamp(System.currentTimeMillis());
			conversationMarketBeanDao.update(bean);
		}
	}

	//消息中心显示消息全部未读 标记个数
	public long countAllUnreadMessage() {
		// LIKE '%false' matches every unread index of the user in any conversation, giving the
		// total unread badge count.
		return chatMessageMarketBeanDao.queryBuilder()
				.where(ChatMessageMarketBeanDao.Properties.UserId.eq(SpUtil.getUserId()),
						ChatMessageMarketBeanDao.Properties.UnreadIndex.like("%false"))
				.count();
	}

	/**
	 * 查询草稿
	 */
	public List<ShareMessageBean> getShareMessage(int momentID, int nUid, int messageType,int userId) {
		// A draft is identified by moment, target user, message type and owner together.
		return shareMessageBeanDao.queryBuilder()
				.where(
						ShareMessageBeanDao.Properties.MomentID.eq(momentID),
						ShareMessageBeanDao.Properties.NUid.eq(nUid),
						ShareMessageBeanDao.Properties.Type.eq(messageType),
						ShareMessageBeanDao.Properties.UserId.eq(userId)
				).list();
	}
	/**
	 * 查询草稿
	 */
	public List<ShareMessageBean> getShareMessageAll(int userId) {
		// All drafts of the user, newest LocalTimeStamp first.
		return shareMessageBeanDao.queryBuilder()
				.where(
						ShareMessageBeanDao.Properties.UserId.eq(userId)
				)
				.orderDesc(ShareMessageBeanDao.Properties.LocalTimeStamp)
				.list();
	}



	/**
	 * 保存草稿
	 * @param bean
	 */
	public long insert(ShareMessageBean bean) {
		// Plain insert; nothing stops two drafts with the same moment, nUid and type.
		return shareMessageBeanDao.insert(bean);
	}

	/**
	 * 删除草稿
	 * @param userId userId
	 */
	public void deleteShareMessage(int userId, int momentID) {
		// Removes every draft of the moment for the user, whatever its nUid or type.
		shareMessageBeanDao.queryBuilder()
				.where(ShareMessageBeanDao.Properties.UserId.eq(userId),
						ShareMessageBeanDao.Properties.MomentID.eq(momentID))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	public long getShareMessageCount(int userId) {
		// Total drafts stored for the user.
		return shareMessageBeanDao.queryBuilder()
				.where(ShareMessageBeanDao.Properties.UserId.eq(userId))
				.count();
	}

	public void update(ShareMessageBean bean) {
		// Updates by primary key without the existence check used by update(HistorySearch).
		shareMessageBeanDao.update(bean);
	}

	public void updateMessage(String chatMessageId, int redBagStatus, String conversationId, int userId) {
		// Only the first matching message gets the new red bag status; any further duplicates keep
		// their old value.
		List<ChatMessageBean> beans = chatMessageBeanDao.queryBuilder()
				.where(ChatMessageBeanDao.Properties.UserId.eq(userId),
						ChatMessageBeanDao.Properties.ConversationId.eq(conversationId),
						ChatMessageBeanDao.Properties.ChatMessageId.eq(chatMessageId))
				.list();
		if (beans!= null && beans.size() > 0) {
			ChatMessageBean chatMessageBean = beans.get(0);
			if (chatMessageBean != null) {
				chatMessageBean.setRedBagStatus(redBagStatus);
				chatMessageBeanDao.update(chatMessageBean);
			}
		}
	}
}
