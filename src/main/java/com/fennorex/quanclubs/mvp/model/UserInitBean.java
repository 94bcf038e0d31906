/*
 * Answer payload of the user-init call: a key string plus a nested DataBean holding host, port,
 * database index and auth string. MainActivity.userInitSuccess copies all five values into SpUtil
 * and then opens the chat connection. It returns early when data is null.
 */
package com.fennorex.quanclubs.mvp.model;

public class UserInitBean {

    private String key;
    private DataBean data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String host;
        /**
         * The int fields default to 0 when the JSON omits them, while the String fields stay null.
         */
        private int port;
        private int db;
        private String auth;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getDb() {
            return db;
        }

        public void setDb(int db) {
            this.db = db;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
