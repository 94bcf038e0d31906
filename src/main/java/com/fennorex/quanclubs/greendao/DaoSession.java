/*
 * Builds one database session that holds a DAO for each of eight entity types, each DAO with its
 * own config and identity scope. The constructor clones each shared DaoConfig from the map and
 * sets up its identity scope with the given type. It then builds the DAO on that copy, passing
 * this session, and registers the DAO under its entity class. The configs and DAOs are final, so
 * the getters return the same instances for the life of the session, and clear() empties every
 * scope.
 */
package com.fennorex.quanclubs.greendao;

import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;
import com.fennorex.quanclubs.greendao.model.HistorySearch;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.greendao.model.ShareMessageBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, cloned from the shared map, so the identity scope set up here belongs to
     * this session and clearing it leaves other sessions built from the same map alone.
     */
    private final DaoConfig chatMessageBeanDaoConfig;
    private final DaoConfig chatMessageMarketBeanDaoConfig;
    private final DaoConfig conversationBeanDaoConfig;
    private final DaoConfig conversationMarketBeanDaoConfig;
    private final DaoConfig historySearchDaoConfig;
    private final DaoConfig imUserInfoBeanDaoConfig;
    private final DaoConfig noticeMessageBeanDaoConfig;
    private final DaoConfig shareMessageBeanDaoConfig;

    /**
     * Each DAO is built on the matching cloned config above and keeps a reference back to this
     * session.
     */
    private final ChatMessageBeanDao chatMessageBeanDao;
    private final ChatMessageMarketBeanDao chatMessageMarketBeanDao;
    private final ConversationBeanDao conversationBeanDao;
    private final ConversationMarketBeanDao conversationMarketBeanDao;
    private final HistorySearchDao historySearchDao;
    private final ImUserInfoBeanDao imUserInfoBeanDao;
    private final NoticeMessageBeanDao noticeMessageBeanDao;
    private final ShareMessageBeanDao shareMessageBeanDao;

    /**
     * The map must hold an entry for all eight DAO classes. A missing entry makes get return null,
     * and the clone call then throws NullPointerException. The type decides how each identity
     * scope caches loaded entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The scope is set up on the copy, not on the shared map entry; otherwise all sessions
        // would share one entity cache.
        chatMessageBeanDaoConfig = daoConfigMap.get(ChatMessageBeanDao.class).clone();
        chatMessageBeanDaoConfig.initIdentityScope(type);

        chatMessageMarketBeanDaoConfig = daoConfigMap.get(ChatMessageMarketBeanDao.class).clone();
        chatMessageMarketBeanDaoConfig.initIdentityScope(type);

        conversationBeanDaoConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        conversationBeanDaoConfig.initIdentityScope(type);

        conversationMarketBeanDaoConfig = daoConfigMap.get(ConversationMarketBeanDao.class).clone();
        conversationMarketBeanDaoConfig.initIdentityScope(type);

        historySearchDaoConfig = daoConfigMap.get(HistorySearchDao.class).clone();
        historySearchDaoConfig.initIdentityScope(type);

        imUserInfoBeanDaoConfig = daoConfigMap.get(ImUserInfoBeanDao.class).clone();
        imUserInfoBeanDaoConfig.initIdentityScope(type);

        noticeMessageBeanDaoConfig = daoConfigMap.get(NoticeMessageBeanDao.class).clone();
        noticeMessageBeanDaoConfig.initIdentityScope(type);

        shareMessageBeanDaoConfig = daoConfigMap.get(ShareMessageBeanDao.class).clone();
        shareMessageBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have identity scopes, so each DAO is created
        // with its scope already in place.
        chatMessageBeanDao = new ChatMessageBeanDao(chatMessageBeanDaoConfig, this);
        chatMessageMarketBeanDao = new ChatMessageMarketBeanDao(chatMessageMarketBeanDaoConfig, this);
        conversationBeanDao = new ConversationBeanDao(conversationBeanDaoConfig, this);
        conversationMarketBeanDao = new ConversationMarketBeanDao(conversationMarketBeanDaoConfig, this);
        historySearchDao = new HistorySearchDao(historySearchDaoConfig, this);
        imUserInfoBeanDao = new ImUserInfoBeanDao(imUserInfoBeanDaoConfig, this);
        noticeMessageBeanDao = new NoticeMessageBeanDao(noticeMessageBeanDaoConfig, this);
        shareMessageBeanDao = new ShareMessageBeanDao(shareMessageBeanDaoConfig, this);

        // Registering by entity class lets the session's generic methods, which get only an entity
        // or its class, find the DAO that handles it.
        registerDao(ChatMessageBean.class, chatMessageBeanDao);
        registerDao(ChatMessageMarketBean.class, chatMessageMarketBeanDao);
        registerDao(ConversationBean.class, conversationBeanDao);
        registerDao(ConversationMarketBean.class, conversationMarketBeanDao);
        registerDao(HistorySearch.class, historySearchDao);
        registerDao(ImUserInfoBean.class, imUserInfoBeanDao);
        registerDao(NoticeMessageBean.class, noticeMessageBeanDao);
        registerDao(ShareMessageBean.class, shareMessageBeanDao);
    }
    
    /**
     * Empties the cache in every identity scope, so later loads read rows from the database again
     * instead of returning objects held from earlier reads; rows in the database are not touched.
     */
    public void clear() {
        chatMessageBeanDaoConfig.clearIdentityScope();
        chatMessageMarketBeanDaoConfig.clearIdentityScope();
        conversationBeanDaoConfig.clearIdentityScope();
        conversationMarketBeanDaoConfig.clearIdentityScope();
        historySearchDaoConfig.clearIdentityScope();
        imUserInfoBeanDaoConfig.clearIdentityScope();
        noticeMessageBeanDaoConfig.clearIdentityScope();
        shareMessageBeanDaoConfig.clearIdentityScope();
    }

    /**
     * These getters return the instances made in the constructor, so repeated calls give the same
     * DAO, and that DAO shares its identity scope with earlier callers.
     */
    public ChatMessageBeanDao getChatMessageBeanDao() {
        return chatMessageBeanDao;
    }

    public ChatMessageMarketBeanDao getChatMessageMarketBeanDao() {
        return chatMessageMarketBeanDao;
    }

    public ConversationBeanDao getConversationBeanDao() {
        return conversationBeanDao;
    }

    public ConversationMarketBeanDao getConversationMarketBeanDao() {
        return conversationMarketBeanDao;
    }

    public HistorySearchDao getHistorySearchDao() {
        return historySearchDao;
    }

    public ImUserInfoBeanDao getImUserInfoBeanDao() {
        return imUserInfoBeanDao;
    }

    public NoticeMessageBeanDao getNoticeMessageBeanDao() {
        return noticeMessageBeanDao;
    }

    public ShareMessageBeanDao getShareMessageBeanDao() {
        return shareMessageBeanDao;
    }

}
