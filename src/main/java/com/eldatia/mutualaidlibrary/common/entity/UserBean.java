/*
 * Holds the login result: the user id, profile info, chat-account details, and the token pair with
 * its expiry. The profile and chat account are nested as InfoBean and EasemobBean. toString prints
 * each nested part through that class's own toString.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 用户数据实体
 */

public class UserBean {

    public EasemobBean easemob;
    public int id;
    public InfoBean info;
    public String refreshToken;
    public String token;
    public long tokenExpiredIn;

    @Override
    public String toString() {
        return "UserBean{" +
                "easemob=" + easemob +
                ", id=" + id +
                ", info=" + info +
                ", refreshToken='" + refreshToken + '\'' +
                ", token='" + token + '\'' +
                ", tokenExpiredIn=" + tokenExpiredIn +
                '}';
    }

    /**
     * A static nested class, separate from the top-level EasemobBean of the same name; it adds
     * entranceId and userId and has no deviceId.
     */
    public static class EasemobBean {

        public String easemobAccount;
        public String easemobId;
        public String easemobPassword;
        /**
         * Typed as Object, so any JSON value can be held here; readers must check its runtime type
         * before casting.
         */
        public Object entranceId;
        public int userId;

        @Override
        public String toString() {
            return "EasemobBean{" +
                    "easemobAccount='" + easemobAccount + '\'' +
                    ", easemobId='" + easemobId + '\'' +
                    ", easemobPassword='" + easemobPassword + '\'' +
                    ", entranceId=" + entranceId +
                    ", userId=" + userId +
                    '}';
        }
    }

    public static class InfoBean {

        public String avatar;
        public String mobile;
        public String nickName;
        public int sex;
        /**
         * A String here, while UserBean.id and EasemobBean.userId are ints, so comparing them
         * needs a conversion.
         */
        public String userId;

        @Override
        public String toString() {
            return "InfoBean{" +
                    "avatar='" + avatar + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", sex=" + sex +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }
}
