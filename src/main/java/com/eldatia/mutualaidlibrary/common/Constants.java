/*
 * Collects the string keys and integer codes shared across the mutual-aid module. It holds keys
 * for keeping the logged-in user's profile, chat-account details and tokens, keys for refresh
 * signals and screen-to-screen extras, the item-type codes that the list entities return from
 * getItemType, and the theme-colour choices. Nothing here holds state. Each key is paired with a
 * value elsewhere, so it must be spelled the same where the value is written and where it is read.
 */
package com.eldatia.mutualaidlibrary.common;

/**
 * 常量
 */
public interface Constants {
    //---------------------------------登录信息保持相关信息---------------------------------------
    // 用户信息保持
    class User {
        /**
         * Nested classes in an interface are implicitly public and static, so these keys are read
         * as Constants.User.USER_ID without any instance.
         */
        public static final String USER_ID = "user_id";   // 用户id
        public static final String USER_MOBILE = "user_mobile";   // 用户手机号
        public static final String USER_AVATAR = "user_avatar";   // 用户头像
        public static final String USER_NICK_NAME = "user_nick_name";  // 昵称
        public static final String USER_SEX = "user_sex";   // 性别
        public static final String USER_WKCOMMUNITYID = "mut_user_wkcommunityid"; // 默认小区id

        // 环信账号信息保持
        public static final String EASEMOB_PASSWORD = "easemob_password";   // 环信密码
        public static final String EASEMOB_ACCOUNT = "easemob_account";   // 环信账号
    }

    //Token信息保持
    class Token {
        /**
         * Keys for the token pair and its expiry, matching the token, refreshToken and
         * tokenExpiredIn fields that UserBean carries.
         */
        public static final String TOKEN = "token";  // 用户 token
        public static final String REFRESH_TOKEN = "refresh_token";   // 刷新 token
        public static final String TOKEN_EXPIRED_IN = "token_expired_in";  // 用户 token 过期时间
    }

    String UPDATE_UNREAD_MSG_COUNT = "update_unread_msg_count"; // 这个值与消息页面有关
    //---------------------------------登录信息保持相关信息---------------------------------------

    //刷新首页数据
    String REFRESH_MAIN = "refresh_main";
    //刷新求助数据
    String REFRESH_HELP = "refresh_help";
    //刷新我的求助数据
    String REFRESH_HELPDETAIL = "refresh_helpdetail";
    //刷新我的
    String REFRESH_MEPROFILE = "refresh_meprofile";
    //刷新我的关注
    String REFRESH_MYATTENTION = "refresh_myattention";
    //刷新我的粉丝
    String REFRESH_MYFANS = "refresh_myfans";
    //刷新达人
    String REFRESH_SKILLPERSON = "refresh_skillperson";
    // 显示信息界面的title扫一扫.
    String TOOLBAR_TITLE_NAME = "toolbar_title_name";
    String COMMUNITY_ID = "community_id";
    // 完善技能
    String FORM_MEPROFILE = "form_meprofile";
    // 跳转到技能搜索的标识符
    String USER_ID = "user_id";
    // 完善技能
    String SKILL_LIST = "skill_list";
    // 强制用户填写技能
    String DISMISS_COMPLETE_USER_SKILL_DIALOG = "dismiss_complete_user_skill_dialog";
    // 跳转到技能编辑的标识
    String SKILL_ID = "skill_id";
    // 跳转到技能编辑界面
    String ADD_EDIT_SKILLS = "add_edit_skills";
    // 清空数据
    String UPDATE_EDIT_SKILLS = "update_edit_skills";
    // 帮助详情更新
    String HELP_DELECT = "help_delect";
    String HELP_INFO = "help_info";
    // 从网络查询的帮助信息
    String HELP_INFO_FROM_LIST = "help_info_from_list";

    // 设置消息的类型
    int ITEM_TYPE_SKILL = 0;
    /**
     * The MultiItemEntity beans return these codes from getItemType: AllSkillBean, SkillBean,
     * MultiItemEntityBean and MyHelpListBean give 0, SkillSectionTitleBean 1, SectionTitleBean 2,
     * HelpInfoBean 3 and HelpInfoEmptyBean 4.
     */
    int ITEM_TYPE_SKILL_SECTION = 1;
    int ITEM_TYPE_SECTION_TITLE = 2;
    int ITEM_TYPE_HELP_INFO = 3;
    int ITEM_TYPE_HELP_INFO_EMPTY = 4;
    int ITEM_TYPE_SEEK_HELP = 1;

    // json表示符
    String THEME_COLOR = "theme_color";
    String THEME_COLOR_ID = "theme_color_id";

    // 设置bar的颜色
    int PINK = 0;
    /**
     * The colours run from 0 to 6 in steps of one, so a stored index in that range picks exactly
     * one of them.
     */
    int BLUE = 1;
    int PURPLE = 2;
    int GREEN = 3;
    int YELLOW = 4;
    int ORANGE = 5;
    int RED = 6;

}
