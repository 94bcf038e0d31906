/*
 * Describes an ad failure as a numeric code, a readable description and a source string. The
 * nested Type enum supplies fixed codes 200 to 209 with messages loaded from string resources. An
 * ADError can be built from such a Type, from a raw code looked up in codeMap, or from a code with
 * an explicit description.
 */
package com.tz.sdk.core.ad;

import com.tz.sdk.core.R;
import com.tz.sdk.core.engine.ADEngine;

import java.util.HashMap;
import java.util.Map;

public class ADError {
    /**
     * Shared lookup from code to description, read only by the code-and-source constructor; codes
     * absent here keep the default description.
     */
    public static final Map<Integer, String> codeMap = new HashMap<>();

    /**
     * Each constant reads its message through ADEngine.getContext() when the enum is first loaded,
     * so an engine context must already be set by then.
     */
    public enum Type {
        AD_ENGINE_NOT_STARTED(200, ADEngine.getContext().getString(R.string.ad_engine_not_started)),
        AD_TYPE_UNDEFINED(201, ADEngine.getContext().getString(R.string.ad_type_undefined)),
        AD_MODULE_NOT_FOUND(202, ADEngine.getContext().getString(R.string.ad_module_not_found)),
        AD_COUNT_ILLEGAL(203, ADEngine.getContext().getString(R.string.ad_count_illegal)),
        AD_SIZE_ILLEGAL(204, ADEngine.getContext().getString(R.string.ad_size_illegal)),
        AD_DATA_NULL(205, ADEngine.getContext().getString(R.string.ad_data_null)),
        AD_DATA_ERROR(206, ADEngine.getContext().getString(R.string.ad_data_error)),
        AD_CONTAINER_NULL(207, ADEngine.getContext().getString(R.string.ad_container_null)),
        AD_CONTAINER_WITH_ONE_CHILD(208, ADEngine.getContext().getString(R.string.ad_container_with_one_child)),
        AD_NO_PERMISSIONS(209, ADEngine.getContext().getString(R.string.ad_no_permissions));

        private int code;
        private String msg;
        private String append;

        Type(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * The suffix is stored on the shared constant itself, so it stays in every later getMsg
         * result for that constant until append is called again.
         */
        public Type append(String append) {
            this.append = append;
            return this;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            // A null suffix adds nothing; for example, AD_DATA_ERROR after append(": x") yields
            // its resource message followed by ": x".
            return msg + (append == null ? "" : append);
        }
    }

    private int code;

    /**
     * Kept when the code-and-source constructor finds no entry in codeMap.
     */
    private String description = "未知错误";

    private String source = "unknown";

    public ADError(int code, String source) {
        this.code = code;
        String msg = codeMap.get(code);
        if (msg != null) {
            this.description = msg;
        }
        this.source = source;
    }

    public ADError(int code, String description, String source) {
        this.code = code;
        this.description = description;
        this.source = source;
    }

    public ADError(Type type, String source) {
        this.code = type.getCode();
        this.description = type.getMsg();
        this.source = source;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                "{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
