package com.eldatia.cloudintercomlibrary.entity;

import java.io.Serializable;

/**
 * User session data as returned at login, with token, Easemob account and profile.
 */
public class UserBean implements Serializable {

    public EasemobBean easemob;
    public int id;
    public InfoBean info;
    public String refreshToken;
    public String token;
    public long tokenExpiredIn;
    public boolean isbind;
    /**
     * Boxed type, so it can be null when the value is absent. equals and hashCode treat null
     * explicitly.
     */
    public Integer isSupportFace;

    public static class EasemobBean implements Serializable {

        public String easemobAccount;
        public String easemobId;
        public String easemobPassword;
        /**
         * Declared as Object, so its runtime type depends on whatever is assigned to it.
         */
        public Object entranceId;
        public int userId;

        @Override
        public String toString() {
            return "EasemobBean{" +
                    "easemobAccount='" + easemobAccount + '\'' +
                    ", easemobId='" + easemobId + '\'' +
                    ", easemobPassword='***'" +
                    ", entranceId=" + entranceId +
                    ", userId=" + userId +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EasemobBean)) return false;
            EasemobBean that = (EasemobBean) o;
            return userId == that.userId
                    && eq(easemobAccount, that.easemobAccount)
                    && eq(easemobId, that.easemobId)
                    && eq(easemobPassword, that.easemobPassword)
                    && eq(entranceId, that.entranceId);
        }

        @Override
        public int hashCode() {
            int result = hash(easemobAccount);
            result = 31 * result + hash(easemobId);
            result = 31 * result + hash(easemobPassword);
            result = 31 * result + hash(entranceId);
            result = 31 * result + userId;
            return result;
        }
    }

    public static class InfoBean implements Serializable {

        public String avatar;
        public String mobile;
        public String nickName;
        public int sex;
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InfoBean)) return false;
            InfoBean that = (InfoBean) o;
            return sex == that.sex
                    && eq(avatar, that.avatar)
                    && eq(mobile, that.mobile)
                    && eq(nickName, that.nickName)
                    && eq(userId, that.userId);
        }

        @Override
        public int hashCode() {
            int result = hash(avatar);
            result = 31 * result + hash(mobile);
            result = 31 * result + hash(nickName);
            result = 31 * result + sex;
            result = 31 * result + hash(userId);
            return result;
        }
    }

    /**
     * Compares every field of this class. The nested beans are compared with their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserBean)) return false;

        UserBean userBean = (UserBean) o;

        if (id != userBean.id) return false;
        if (tokenExpiredIn != userBean.tokenExpiredIn) return false;
        if (isbind != userBean.isbind) return false;
        if (easemob != null ? !easemob.equals(userBean.easemob) : userBean.easemob != null)
            return false;
        if (info != null ? !info.equals(userBean.info) : userBean.info != null) return false;
        if (refreshToken != null ? !refreshToken.equals(userBean.refreshToken) : userBean.refreshToken != null)
            return false;
        if (token != null ? !token.equals(userBean.token) : userBean.token != null) return false;
        return isSupportFace != null ? isSupportFace.equals(userBean.isSupportFace) : userBean.isSupportFace == null;

    }

    @Override
    public int hashCode() {
        int result = easemob != null ? easemob.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        // The expiry long is folded into an int by XORing its upper and lower 32 bits.
        result = 31 * result + (int) (tokenExpiredIn ^ (tokenExpiredIn >>> 32));
        result = 31 * result + (isbind ? 1 : 0);
        result = 31 * result + (isSupportFace != null ? isSupportFace.hashCode() : 0);
        return result;
    }

    private static boolean eq(Object a, Object b) {
        return a != null ? a.equals(b) : b == null;
    }

    private static int hash(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
