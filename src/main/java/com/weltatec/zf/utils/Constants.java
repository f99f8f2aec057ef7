/*
 * Central table of server endpoint addresses for the app, plus a few writable static fields that
 * hold login and location values shared across the program. Each endpoint is a public static final
 * String made by joining URL or IM_CENTER_URL with a literal path. That makes it a compile-time
 * constant that javac copies into every class that reads it, so changing a base or a path means
 * recompiling the classes that use it. The class has no methods. Its only state is the five
 * non-final fields, which start as empty strings or 0.0 until other code assigns them.
 */
package com.weltatec.zf.utils;

/**
 * Every member is static, so callers read values as Constants.NAME and never need an instance.
 */
public class Constants {
    public static final String URL = "https://api.housing.example/";
    public static final String IM_CENTER_URL = "https://im.housing.example";


    /**
     * Not final, so any class can overwrite it. It is a single static slot shared by every reader
     * in the class loader and starts as an empty string.
     */
    public static String WX_CODE = "";
    //地址信息
    public static String ADDRSTR = "";


    /**
     * A writable static like WX_CODE and ADDRSTR. It is separate from LOCATION_CITY, which holds
     * only an endpoint address and never a city value.
     */
    public static String CITY = "";

    /**
     * Not final and starts at 0.0, so readers get 0.0 until some code assigns a position.
     */
    public static double LATITUDE = 0;
    /**
     * Paired with LATITUDE as a separate double. Nothing in this class keeps the two in step, so
     * code that sets one must also set the other.
     */
    public static double LONGITUDE = 0;

    /**
     * Uses the bare URL where many lines write Constants.URL. Inside this class both name the same
     * field, so the resulting string is identical either way.
     */
    public static final String UPLOAD_CHAT = URL + "/api/upload/chat";//聊天图片上传


    /**
     * @verifyCode 获取验证码
     * @captcha 图形验证
     * @sendSms   发送短信
     * @sendSmsToUser 发送给客户签合同短信
     * @locationCity    定位获取城市
     * @register 登录验真码登录和注册
     * @getMapPlace  获取地图最后定位
     * @sysoption 获取系统设置
     */
    public static final String LOCATION_CITY = Constants.URL + "/api/login/locationCity";
    public static final String LOGIN_SETTING = Constants.URL + "/api/login/setting";//设置
    public static final String SMS_SENDSMS = Constants.URL + "/api/sms/sendSms";
    public static final String SMS_SEND_SMS_TO_USER = Constants.URL + "/api/sms/sendSmsToUser";
    public static final String SMS_FIND_PWD = Constants.URL + "/api/login/findPwd";//找回密码
    public static final String CAPTCHA = Constants.URL + "/api/captcha";//图形验证
    /**
     * The path segment is "Login" with a capital letter while its neighbours use "login". The
     * string is sent exactly as written, and URL paths are case-sensitive in general, so the two
     * spellings are not interchangeable.
     */
    public static final String LOGIN_OTHER_SEND = Constants.URL + "/api/Login/otherSendOther";//发送短信

    /**
     * Points at "/api/login/register", while LOGIN_SMSLOGIN three lines down points at
     * "/api/login/smsLogin". The two names differ only by an underscore, so check the path before
     * swapping one for the other.
     */
    public static final String LOGIN_SMS_LOGIN = Constants.URL + "/api/login/register";
    //绑定登录
    public static final String LOGIN_BINDING_LOGIN = Constants.URL + "/api/Login/otherBindingLogin";
    public static final String LOGIN_SMSLOGIN = Constants.URL + "/api/login/smsLogin";
    public static final String LOGIN_OTHER_LOGIN = Constants.URL + "/api/Login/otherLogin";

    /**
     * Paired with SET_MAP_PLACE: same "/api/login" controller, with getMapPlace for reading and
     * setMapPlace for writing.
     */
    public static final String GET_MAP_PLACE = Constants.URL + "/api/login/getMapPlace";

    public static final String LOCATION_SYSOPTION = Constants.URL + "/api/login/sysoption";
    public static final String SET_MAP_PLACE = Constants.URL + "/api/login/setMapPlace";

    //消息界面
    public static final String MSG_DEL = Constants.URL + "/api/chat/del";    //删除线上会话
    public static final String MSG_AGENTS = Constants.URL + "/api/chat/agents";
    public static final String MSG_RECORDS = Constants.URL + "/api/chat/records";
    public static final String ORDER_LIST = Constants.URL + "/api/esign/order";    //合同列表
    /**
     * Ends with "/", so anything appended becomes a path segment: ORDER_SIGN + "42" gives
     * ".../api/esign/sign/42" and not a query parameter.
     */
    public static final String ORDER_SIGN = Constants.URL + "/api/esign/sign/";//?id=
    /**
     * Ends with "/" like ORDER_SIGN, so ORDER_VIEW + "42" gives ".../api/esign/view/42".
     */
    public static final String ORDER_VIEW = Constants.URL + "/api/esign/view/";//?id=
    public static final String ORDER_SIGN_AFTER = Constants.URL + "/api/esign/signafter";//合同确认

    //二手房列表
    public static final String HSED_LIST = Constants.URL + "/api/house_sale/getList";
    public static final String AGENT_LIST = Constants.URL + "/api/shop/agentList";
    public static final String HSED_INFO = Constants.URL + "/api/house_sale/getInfo";
    public static final String HSED_INFO_RECON = Constants.URL + "/api/house_sale/getInfoRecom";

    public static final String SOLD_SAME = Constants.URL + "/api/sold/same";
    public static final String SOLD_INFO = Constants.URL + "/api/sold/info";
    public static final String SOLD_LIST = Constants.URL + "/api/sold/list";
    public static final String ADV_LIST = Constants.URL + "/api/index/advList";
    public static final String AGENT_HOME = Constants.URL + "/api/agent/home";
    public static final String ORDER_OFFLINE_IMAGE = Constants.URL + "/api/esign/offlineImages"; //线下签验证图片
    /**
     * Also ends with "/", so an appended id lands as the last path segment under
     * "/api/esign/offlineOrder/".
     */
    public static final String ORDER_DETAILS_OFFLINE = Constants.URL + "/api/esign/offlineOrder/";
    /**
     * Shares "/api/esign/order" with ORDER_LIST and differs only by the trailing slash.
     * ORDER_DETAILS_ONLINE + "7" gives ".../api/esign/order/7", while ORDER_LIST + "7" would give
     * ".../api/esign/order7".
     */
    public static final String ORDER_DETAILS_ONLINE = Constants.URL + "/api/esign/order/"; //?id=
    public static final String BROWSE_APP = URL + "/api/user/browseApp";
    /**
     * Built on IM_CENTER_URL, so a change to URL leaves this line and CLICK_SEND_MESSAGE_ACTION
     * pointing at the message host.
     */
    public static final String ADD_SEND_MESSAGE_ACTION = IM_CENTER_URL + "/im/message/send";//发送链接消息
    public static final String CLICK_SEND_MESSAGE_ACTION = IM_CENTER_URL + "/im/message/action";//点击链接消息
    public static final String ADD_USER_SHARE = URL + "/api/share/addUserShare";//添加分享数据
    public static final String ADD_ACTION = URL + "/api/user/addAction";//用户点击转化添加
    public static final String CLICK_SEND_JI_PUSH_MESSAGE_ACTION = URL + "/api/notify/pushReport";//极光推送点击上报
    public static final String CHAT_REPORT = URL + "/api/chat/report";//信息解锁对话上报
    public static final String ADD_SEARCH_NUM = URL + "/api/loupan/addLoupanSearchNum";//楼盘列表热度搜索数据
    public static final String ARTICLE_CATE = URL + "/api/article/cate";
    public static final String ARTICLE_CATE_ALL = URL + "/api/article/cateAll";
    public static final String ARTICLE_LIST = URL + "/api/article/list";
    public static final String ARTICLE_INFO = URL + "/api/article/info";
    public static final String MESSAGE_TYPE_LIST = URL + "/api/Message/messageTypeList";
    public static final String MESSAGE_LIST = URL + "/api/Message/messageList";
    public static final String MESSAGE_HOUSE_LIST = URL + "/api/Message/messageHouseList";
    public static final String ARTICLE_STATUS = URL + "/api/Article/getAttractiveStatus";
    public static final String INDEX_CONFIG = URL + "/api/House/saveIndexConfig";
    public static final String INDEX_GET_CONFIG = URL + "/api/House/getIndexConfig";
    public static final String INDEX_WATERFALL = URL + "/api/House/getIndexWaterfallConfig";
    public static final String INDEX_INDE = URL + "/api/index/index";
    /**
     * Both this line and GET_RECOMMENDS end in "getRecommends" but sit under different
     * controllers, "/api/index" and "/api/shop", so they are separate endpoints.
     */
    public static final String INDEX_LIKES = URL + "/api/index/getRecommends";
    public static final String GET_RECOMMENDS = URL + "/api/shop/getRecommends";
    public static final String BUSINESS_SHOP = URL + "/api/shop/businessShop";

    public static final String AGENT_HOUSE_LIST = URL + "/api/shop/house";
    public static final String AGENT_COMMITMENT_LIST = URL + "/api/shop/commitmentlist";
    public static final String AGENT_COMMITMENT_INFO = URL + "/api/shop/commitmentinfo";
    //商店模块
    public static final String SEEK_STORE = URL + "/api/store/seekStore";//寻找门店


    public static final String VOD_PLAY_SIGNATURE = URL + "/api/login/vodPlaySignature";
    public static final String GET_XQ_COMMENT_LIST = URL + "/api/community/commentList";
    //写小区评论增加
    public static final String WRITE_XQ_COMMENT = URL + "/api/community/addComment";
    /**
     * Uses the same "commentuse" action as NEW_COMMENT_USE but under "/api/community" rather than
     * "/api/loupan".
     */
    public static final String LIKE_XQ_COMMENT = URL + "/api/community/commentuse";
    public static final String VOD_VIDEO_DETAIL = URL + "/api/house/videoDetail";
    public static final String VOD_VIDEO_VIEW = URL + "/api/house/videoView";
    public static final String VOD_SHARE_HOUSE = URL + "/api/share/shareHouse";
    public static final String VOD_VIDEO_ALL_LIST = URL + "api/agent/videoList";
    /**
     * Already carries the query "?type=visit_video", so any extra parameter appended here must
     * start with "&". Its path is the same as MY_PROTOCOL, which has no query.
     */
    public static final String VOD_VIDEO_PROTOCOL = URL + "/api/login/protocol?type=visit_video";
    //==============================新房===========================
    public static final String NEW_LIST = URL + "/api/loupan/list";
    public static final String NEW_TOP = URL + "/api/loupan/top";
    public static final String NEW_TOP_LIST = URL + "/api/loupan/toplist";
    public static final String NEW_COMPARE = URL + "/api/loupan/compare";
    public static final String NEW_QUESTION = URL + "/api/loupan/question";
    public static final String NEW_AGENT = URL + "/api/loupan/agent";
    public static final String NEW_BUILDING = URL + "/api/loupan/buildings"; //楼栋
    public static final String CARD_MY_CARD = URL + "/api/house/mycard";
    public static final String CARD_GET = URL + "/api/house/getmycard";
    public static final String CARD_INFO = URL + "/api/house/mycardinfo";
    public static final String CARD_SAVE = URL + "/api/house/savemycard";
    public static final String CARD_DEL = URL + "/api/house/delmycard";
    public static final String MAP_HOUSE_LIST = URL + "/api/house_sale/mapHouseList";
    public static final String MAP_NEW_DRAW_LIST = URL + "/api/loupan/drawLoupanList";
    /**
     * Uses the "/v2/api" prefix instead of "/api". A new-house list is also served at NEW_LIST
     * ("/api/loupan/list"), and the two strings are unrelated.
     */
    public static final String SEARCH_RESULT_LOU_PAN = URL + "/v2/api/new/house/list";

    public static final String MAP_NEW_VISIBLE_DATA = URL + "/api/loupan/visibleData";
    public static final String MAP_NEW_LIST = URL + "/api/loupan/mapList";
    public static final String MAP_NEW_INFO = URL + "/api/loupan/mapInfo";

    /**
     * The draw-on-map lookup for resale homes lives under "/api/house_sale"; the new-house
     * counterpart, MAP_NEW_DRAW_LIST, is under "/api/loupan".
     */
    public static final String MAP_DRAW_HOUSE_LIST = URL + "/api/house_sale/drawHouseList";
    public static final String MAP_SEARCH = URL + "/api/loupan/mapSearch";
    public static final String MAP_VISIBLE_DISTRICT = URL + "/api/house_sale/visibleDistrict";

    public static final String NEW_HOUSE_QUESTION_LIST = URL + "/v2/api/new/house/consultation";
    public static final String NEW_HOUSE_TOP_LIST = URL + "/v2/api/new/house/top";
    public static final String NEW_QUESTION_LIST = URL + "/api/loupan/questionlist";
    public static final String ALL_AGENT_LIST = URL + "/api/house/getagents";
    public static final String NEW_VISIT = URL + "/api/loupan/getvisit";
    public static final String NEW_OFFER = URL + "/api/loupan/getoffer"; //优惠信息接口
    public static final String NEW_LAYOUTS = URL + "/api/loupan/layouts"; //新房户型图
    public static final String NEW_LAYOUT_LIST = URL + "/api/loupan/layoutList"; //新房户型列表
    public static final String NEW_DYNAMICLIST = URL + "/api/loupan/dynamicList"; //新房动态
    public static final String NEW_ADD_VISIT = URL + "/api/loupan/addvisit"; //添加新房到访记录
    /**
     * Ends in lowercase "praiseanswer", while MY_REPLY_TO_PRAISE uses "praiseAnswer" on the same
     * controller. Both strings are sent exactly as written.
     */
    public static final String NEW_PRAISE_ANSWER = URL + "/api/loupan/praiseanswer"; //评论点赞
    public static final String NEW_DETAIL = URL + "/api/loupan/detail";
    public static final String NEW_DETAILMORE = URL + "/api/loupan/detailMore";
    public static final String NEW_CALL = URL + "/api/house/call"; //获取电话号码
    public static final String NEW_ADD_COMMENT = URL + "/api/loupan/addcomment";
    public static final String NEW_ADD_QUESTION = URL + "/api/loupan/addquestion";
    public static final String NEW_ADD_ANSWER = URL + "/api/loupan/addanswer";
    public static final String NEW_COMMENT_USE = URL + "/api/loupan/commentuse"; //评论点赞取消
    public static final String NEW_COMMENT_LIST = URL + "/api/loupan/commentlist";



    /**
     * One endpoint shared by the several screens its trailing comment lists. A change to this path
     * affects all of them at once, since each reads the same constant.
     */
    public static final String QUICK_CONSULT = URL + "/api/quickconsult"; //快速咨询 针对搜索框 二手房卡片 二手房列表 二手房详情


    public static final String OWNER_COMMUNITY_PRICE_TREND = URL + "/api/owner/communityPriceTrend"; //房东小区走势
    public static final String OWNER_HOUSE_CERTIFICATE = URL + "/api/owner/houseCertificate"; //委托详情（房源证件上传）
    public static final String OWNER_STATISTICS_INFO = URL + "/api/owner/houseSaleInfo"; //房东我的拉新统计信息
    public static final String OWNER_NEARBY_COMMUNITY = URL + "/api/owner/nearbyCommunity"; //附近小区
    public static final String OWNER_CERT_ID_CARD_SAVE = URL + "/api/owner/certIdCardSave"; //保存身份证信息
    public static final String OWNER_CERT_ID_CARD_OCR = URL + "/api/owner/certIdCardOCR"; //身份证OCR
    public static final String FIND_FIND_HOUSE = URL + "/api/Find_House/addFindHouse"; //我要找房，保存信息
    public static final String FIND_GET_CONFIG = URL + "/api/Find_House/getConfig"; //找房中心相关配置信息
    public static final String FIND_FAVORITES = URL + "/api/Guess_My/guessMyFavorites"; //用户标签
    public static final String FIND_RECOMMENDED_LIST = URL + "/api/Find_House/getRecommendedList";
    public static final String FIND_PAGE_INFO = URL + "/api/Find_House/getPageInfo";
    public static final String FIND_RECOMMENDED_TITLE = URL + "/api/Find_House/recommendedTitle"; //首页找房中心卡片接口
    public static final String FIND_PHONE_CODE = URL + "/api/Find_House/getPhoneCode";//未登录状态，验证码验证加空库记录
    public static final String FIND_EDIT_INFO = URL + "/api/Find_House/getEditInfo";//编辑找房信息
    public static final String FIND_DEL_FIND = URL + "/api/Find_House/delFindHouse";//删除找房信息
    public static final String HOUSE_BUILDING_LIST = URL + "/api/house/buildings"; //楼栋列表
    public static final String HOUSE_UNIT_LIST = URL + "/api/house/units"; //单元列表
    public static final String HOUSE_FLOOR_LIST = URL + "/api/house/floors"; //楼层列表
    public static final String HOUSE_NUMBER_LIST = URL + "/api/house/houses"; //房号列表
    public static final String HOUSE_MORE_INFO = URL + "/api/house/moreinfo"; //沟通界面小区详情
    public static final String HOUSE_NOTICE = URL + "/api/house/notice";
    public static final String LOOK_RECORD = URL + "/api/house/getLooks"; //带看记录
    public static final String LOOK_FB = URL + "/api/house/getLookFeedbacks"; //带看反馈
    public static final String LOOK_HOUSE_MANAGE_LIST = URL + "/api/look_review/look_list"; //看房记录列表
    public static final String LOOK_HOUSE_MANAGE_DETAIL = URL + "/api/look_review/look_detail"; //看房记录详情
    public static final String LOOK_HOUSE_MANAGE_ADD = URL + "/api/look_review/add"; //保存记录
    public static final String LOOK_HOUSE_MANAGE_EDIT = URL + "/api/look_review/edit"; //修改记录
    public static final String LOOK_HOUSE_MANAGE_DELETE = URL + "/api/look_review/delete"; //删除记录
    public static final String LOOK_HOUSE_MANAGE_EDIT_INFO = URL + "/api/look_review/getEditInfo"; //看房记录编辑获取数据
    public static final String HOUSE_SIMILAR = URL + "/api/house/similar"; //同楼栋其他房源
    public static final String LOOK_HOUSE_MANAGE_UPLOADER_PIC = URL + "/api/uploader/look_review"; //看房记录上传图片

    public static final String HOUSE_FAVOR = URL + "/api/house/favor"; //二手房同步喜好
    /**
     * Uses the capitalised "/api/Owner" segment. OWNER_COMMUNITY_PRICE_TREND, OWNER_HOUSE_DYNAMIC
     * and others use lowercase "/api/owner", and each string is kept exactly as written.
     */
    public static final String OWNER_DEL_HOUSE = URL + "/api/Owner/delHouse"; //二手房删除接口
    public static final String OWNER_INDEX = URL + "/api/Owner/index"; //房东首页
    public static final String OWNER_POWER_INFO = URL + "/api/Owner/entrustInfo"; //授权状态
    public static final String OWNER_SAVE_HOUSE = URL + "/api/Owner/saveHouse"; //提交发布
    public static final String OWNER_HOUSE_DYNAMIC = URL + "/api/owner/houseDynamic"; //房东动态
    public static final String OWNER_VIP_AGREEMENT = URL + "/api/owner/vipAgreement";
    public static final String OWNER_EDIT_HOUSE = URL + "/api/Owner/editHouse";
    public static final String OWNER_EDIT_HOUSE_INFO = URL + "/api/Owner/houseInfo";
    public static final String OWNER_EDIT_HOUSE_PAGE = URL + "/api/Owner/editHousePage";
    public static final String HOUSE_CHANGE_PRICE = URL + "/api/Owner/updatePrice"; //二手房调价
    public static final String HOUSE_ONLINE = URL + "/api/Owner/houseOnline"; //二手房上线
    public static final String HOUSE_OFFLINE = URL + "/api/Owner/houseOffline"; //二手房下线
    /**
     * Sits among the owner endpoints but lives under "/api/im" on the main API host, not on
     * IM_CENTER_URL.
     */
    public static final String OWNER_SET_USER_TYPE = URL + "/api/im/setUserType"; //设置经纪人业主标记
    /**
     * The RONG_ endpoints that follow are all built on URL, under "/api/im" or "/api/user", so
     * they change with the main host and not with IM_CENTER_URL.
     */
    public static final String RONG_GET_TOKEN = URL + "/api/im/gettoken"; //获取加密token
    public static final String RONG_USER_SEND_PHONE = URL + "/api/user/mobile/authtoagent"; //用户授权登录后发送手机号给聊天经纪人
    public static final String RONG_GET_CHAT_LIST = URL + "/api/im/chatList"; //获取聊天列表
    public static final String RONG_ADD_CHAT = URL + "/api/im/chatAdd"; //添加聊天列表
    public static final String RONG_DELETE_CHAT = URL + "/api/im/chatDel"; //删除聊天列表
    public static final String RONG_GET_USER_INFO = URL + "/api/im/getuserinfo"; //获取用户头像昵称信息


    //找房
    public static final String SEARCH_RESULT_ALL_COMMUNITY = Constants.URL + "v2/api/search/composite_community";//结果页面
    /**
     * SEARCH_RESULT_ALL_COMMUNITY just above has no leading slash and joins with one slash. This
     * line and the next two keep the leading slash, so they produce "//v2/api/search/...".
     */
    public static final String SEARCH_WANT_SEARCH = Constants.URL + "/v2/api/search/search_want_search";//大家都在搜
    public static final String SEARCH_HOT_RECOMMEND = Constants.URL + "/v2/api/search/search_hot_preferred";//热门推荐
    public static final String SEARCH_BOX_COMMUNITY = Constants.URL + "/v2/api/search/search_box_community";//搜索框小区列表

    //租房接口
    public static final String RENT_LIST = Constants.URL + "/api/house_rent/getList";//列表
    /**
     * Covers the rental listing, as RENT_LIST does, but under the "/v2/api/rent/house/index" path.
     * Callers pick one explicitly.
     */
    public static final String RENT_LIST_2 = Constants.URL + "/v2/api/rent/house/index";//列表
    public static final String RENT_INFO = Constants.URL + "/api/house_rent/getInfo";
    public static final String RECOMMEND_HOUSE_LIST = Constants.URL + "api/house/recommendList";//我要推荐
    public static final String RENT_INFO_RECOM = Constants.URL + "/api/house_rent/getInfoRecom";
    public static final String RENT_ADD = Constants.URL + "/api/house_entrust/rentAdd";//出租委托
    public static final String SALE_ADD = Constants.URL + "/api/house_entrust/saleAdd";//出售委托
    public static final String AD_HISTORY_INDEX = Constants.URL + "/api/Ad_History/index";
    public static final String AGENT_COMPANY_WECHAT_LINK = Constants.URL + "/api/agent/acquisitionLink";

    //楼盘流程
        /*
    购买
    * LOGIN_INDEX 登录
    * HOUSE_FAVOR 喜好同步
    * MY_CUSTOMER 我的客户
    * INVITER
    * */

    //我的模块
    public static final String MY_PROTOCOL = Constants.URL + "/api/login/protocol";//租房协议
    /**
     * A flat path directly under "/api", with no controller segment between.
     */
    public static final String INVITER = Constants.URL + "/api/inviter";//邀请二维码
    /*
    * 登录消息相关
    * */
    public static final String PERSON_APP = URL + "/api/login/protocol/type/";
    /**
     * PERSON_APP just above ends in "/type/", so the type is added as a path segment: PERSON_APP +
     * "user" gives ".../api/login/protocol/type/user". VOD_VIDEO_PROTOCOL passes the type as a
     * query instead.
     */
    public static final String HOUSE_APP = URL + "/api/my/app";//注册
    public static final String LOGIN_INDEX = URL + "/api/login/index";//登录
    public static final String MY_CANCEL_ENTRUST = URL + "/api/my/cancelEntrust";//取消委托
    /**
     * MY_LOGOUT and MY_LOGOFF are two distinct paths under "/api/index", logout and logoff, and
     * are not aliases.
     */
    public static final String MY_LOGOUT = URL + "/api/index/logout";//退出
    public static final String MY_LOGOFF = URL + "/api/index/logoff";//注销
    public static final String MY_ABOUT_US = URL + "/api/my/aboutUs";//关于我们
    public static final String MY_FAVORITES = URL + "/api/my/myFavorites";//我的收藏(个人)
    /**
     * Written with Constants.URL while MY_FAVORITES above uses URL. Both resolve to the same base.
     */
    public static final String MY_FAVORITES_GUESS = Constants.URL + "/api/my/guessMyFavorites";//我的收藏(个人-猜你喜好)
    /**
     * Uses the capitalised "/api/My" segment, while the other favourites endpoints nearby use
     * "/api/my".
     */
    public static final String MY_FAVORITES_COMMUNITY = Constants.URL + "/api/My/getMyFavoritesCommunity";//我的收藏(个人-关注小区)
    public static final String MY_BROWSES = URL + "/api/my/myBrowses";//我的浏览(个人)
    public static final String MY_DEL_FAVORITES = Constants.URL + "/api/my/delFavorites";//删除我的收藏(个人)
    public static final String MY_DEL_BROWSES = Constants.URL + "/api/my/delBrowses";//删除浏览记录
    public static final String CANCEL_FAVORITES = Constants.URL + "/api/my/cancelFavorites";//取消我的收藏(个人)
    /**
     * Unlike CANCEL_FAVORITES under "/api/my", this batch call lives under "/api/house".
     */
    public static final String CANCEL_FAVORITES_LOU_PAN = Constants.URL + "/api/house/batchUnfollow";//批量取消关注楼盘
    public static final String MY_SAVE_PROFILE = Constants.URL + "/api/my/saveProfile";//个人资料保存
    public static final String MY_FEEDBACK = Constants.URL + "/api/my/feedback";//意见反馈
    public static final String MY_ENTRUST = Constants.URL + "/api/my/entrust";//我的委托
    public static final String MY_ENTRUST_AGAIN = Constants.URL + "/api/my/entrustAgain";//再次委托
    public static final String MY_VERIFY_CODE = Constants.URL + "/api/sms/verifyCode";//验证验真码
    /**
     * Spelled "closeNocall". SET_NO_CALL uses "setNocall" and GET_NO_CALL uses "getNoCall", so the
     * casing differs from one call to the next and must be kept as written.
     */
    public static final String CLOSE_NO_CALL = Constants.URL + "/api/my/closeNocall";//关闭设置不被打骚扰电话
    public static final String MY_ENTRUST_INFO = Constants.URL + "/api/my/entrustInfo";//委托信息详情
    public static final String MY_PROFILE = Constants.URL + "/api/my/profile";//个人资料
    public static final String MY_CUSTOMER = Constants.URL + "/api/my/customer";//我的客户
    public static final String MY_FAVORITES_TYPE = Constants.URL + "/api/my/myFavoritesType";//猜你喜好

    public static final String MY_BINDING = Constants.URL + "/api/My/otherBinding";//绑定信息
    /**
     * Shares its trailing comment with MY_OTHER_BINDING but points to a different path:
     * getOtherList here, checkOtherBinding there.
     */
    public static final String MY_OTHER_LIST = Constants.URL + "/api/My/getOtherList";//检测已经绑定的登录方式
    public static final String MY_RELIEVE_BINDING = Constants.URL + "/api/My/relieveOtherBinding";//解除绑定的登录方式
    public static final String MY_OTHER_BINDING = Constants.URL + "/api/My/checkOtherBinding";//检测已经绑定的登录方式

    public static final String SET_NO_CALL = URL + "/api/my/setNocall";//设置不被打骚扰电话
    /**
     * Paired with SET_NO_CALL above as a read and write pair on "/api/my". Note the capital C here
     * against the lowercase "c" in setNocall.
     */
    public static final String GET_NO_CALL = URL + "/api/my/getNoCall";//获取不被打骚扰电话信息


    public static final String MY_REPLY_LIST = URL + "/api/my/myAnswerList";//我的回复
    public static final String MY_REPLY_TO_QUESTION = URL + "/api/my/answerQuestion";//我的回复问题
    public static final String MODIFY_MY_REPLY = URL + "/api/my/updateMyAnswer";//修改回复
    public static final String DELETE_MY_REPLY = URL + "/api/my/delMyAnswer";//删除回复
    public static final String MY_REPLY_DETAIL = URL + "/api/my/getQuestionDetail";//回复详情
    public static final String MY_COMMENT_LIST = URL + "/api/my/myCommentList";//我的评论列表
    public static final String DELETE_COMMENT_LIST = URL + "/api/my/delMyComment";//删除我的评论列表
    public static final String MY_QUESTION_LIST = URL + "/api/my/myQuestionList";//问题列表
    /**
     * Despite the MY_ prefix, this points at the "/api/loupan" controller, not "/api/my".
     */
    public static final String MY_REPLY_TO_PRAISE = URL + "/api/loupan/praiseAnswer";//楼盘点赞
    public static final String DELETE_MY_QUESTION = URL + "/api/my/delMyQuestion";//删除提问
    /**
     * The last entry of the "/api/my" group. Like the rest, it is a plain path with no query or
     * trailing slash, so parameters go in the request, not in the string.
     */
    public static final String GET_UN_READ_COUNT = URL + "/api/my/getUnReadCount";


    //小区详情接口
    public static final String CHECK_HOUSE_PRICE = URL + "/api/community/checkHousePrice";
    /**
     * The community endpoints from here on all sit under "/api/community" on the main host.
     */
    public static final String COMMUNITY_SEARCH = URL + "/api/community/searchCommunity"; //搜索小区
    public static final String COMMUNITY_DETAIL = URL + "/api/community/detail"; //小区详情
    public static final String COMMUNITY_HOUSE_LIST = URL + "/api/community/houseList"; //小区房源列表
    public static final String COMMUNITY_HOUSE_TYPE_ROOM_NUM = URL + "/api/community/houseListByRoomNum"; //房源户型
    public static final String COMMUNITY_COMMENT_CHECK = URL + "/api/community/checkComment"; //检测参与评论条件
    /**
     * Mirrors NEW_DETAILMORE under "/api/loupan" with the same "detailMore" action, but for
     * communities.
     */
    public static final String COMMUNITY_MORE = URL + "/api/community/detailMore"; //小区更多详情
    public static final String COMMUNITY_LIST = URL + "/api/community/list"; //同片区小区
    /**
     * Last constant in the class. New endpoints added after it follow the same pattern of a base
     * plus a literal path, and stay compile-time constants only while every part is final.
     */
    public static final String COMMUNITY_RECOMMEND_LIST = URL + "/api/community/recommend"; //推荐小区

}
