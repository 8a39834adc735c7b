/*
 * Turns a requested Class into a new object, choosing the constructor by the class's simple name.
 * The single static method create switches over 128 presenter names and calls each imported
 * presenter's no-argument constructor directly, so those types are built without reflection. Any
 * other name falls through to reflective construction with Class.newInstance. The method reads and
 * writes no fields, so calls share no state and need no particular order. It returns Object,
 * leaving the cast to the caller, and the body itself builds a new object on every call that
 * completes.
 */
package com.lanlaza;

import com.app.annotation.aspect.MemoryCache;
import com.lanrotix.jojo.ui.activity.ability.AbilityInvitePresenter;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailPresenter;
import com.lanrotix.jojo.ui.activity.distribution.DistributionOrderDetailPresenter;
import com.lanrotix.jojo.ui.activity.distribution.DistributionPresenter;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailPresenter;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoPresenter;
import com.lanrotix.jojo.ui.activity.login.LoginPresenter;
import com.lanrotix.jojo.ui.activity.main.ChooseAddressPresenter;
import com.lanrotix.jojo.ui.activity.main.MainPresenter;
import com.lanrotix.jojo.ui.activity.message.AddressBookPresenter;
import com.lanrotix.jojo.ui.activity.message.RecommendGroupPresenter;
import com.lanrotix.jojo.ui.activity.message.chatroom.ChatRoomMemberPresenter;
import com.lanrotix.jojo.ui.activity.message.chatroom.ChatRoomPresenter;
import com.lanrotix.jojo.ui.activity.message.chatroom.UpdateChatNamePresenter;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatroomPresenter;
import com.lanrotix.jojo.ui.activity.message.create.CreateGroupPresenter;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailPresenter;
import com.lanrotix.jojo.ui.activity.message.group.edit.EditGroupPresenter;
import com.lanrotix.jojo.ui.activity.message.group.handle.AddGroupPresenter;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupDeleteOtherPresenter;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupDynamicPresenter;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupMoreMemberPresenter;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupSettingPresenter;
import com.lanrotix.jojo.ui.activity.message.search.SearchPresenter;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterPresenter;
import com.lanrotix.jojo.ui.activity.msg.inform.HandlerAddPresenter;
import com.lanrotix.jojo.ui.activity.msg.inform.InformPresenter;
import com.lanrotix.jojo.ui.activity.msg.inform.NotifyInfoDetailPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonWineDetailPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.SayHelloPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditInfoPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPresenter;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.SetRemarkPresenter;
import com.lanrotix.jojo.ui.activity.nearby.MoreNearbyPresenter;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketDetailPresenter;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketOrderDetailPresenter;
import com.lanrotix.jojo.ui.activity.officail.OfficialTicketOrderPresenter;
import com.lanrotix.jojo.ui.activity.release.ActivityAboutOrderPresenter;
import com.lanrotix.jojo.ui.activity.release.ReleaseActivityPresenter;
import com.lanrotix.jojo.ui.activity.release.ReleaseDynamicPresenter;
import com.lanrotix.jojo.ui.activity.release.ability.AddCapablePresenter;
import com.lanrotix.jojo.ui.activity.release.ability.ReleaseAbilityPresenter;
import com.lanrotix.jojo.ui.activity.release.activity.ChooseActivityWinePresenter;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityHomePresenter;
import com.lanrotix.jojo.ui.activity.release.activity.ReleaseActivityV2Presenter;
import com.lanrotix.jojo.ui.activity.release.dynamic.ChooseDynamicTopicPresenter;
import com.lanrotix.jojo.ui.activity.setting.BlackPresenter;
import com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.ability.ChooseCancelAbilityPresenter;
import com.lanrotix.jojo.ui.activity.setting.ability.ManageAbilityPresenter;
import com.lanrotix.jojo.ui.activity.setting.active.CancelPresenter;
import com.lanrotix.jojo.ui.activity.setting.active.EnrollPresenter;
import com.lanrotix.jojo.ui.activity.setting.active.MyReleaseActivityPresenter;
import com.lanrotix.jojo.ui.activity.setting.active.attend.AttendDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.active.release.ActivityManagePresenter;
import com.lanrotix.jojo.ui.activity.setting.adviser.MyAdviserDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.ali.BindAliPresenter;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraisePresenter;
import com.lanrotix.jojo.ui.activity.setting.card.MeCardPresenter;
import com.lanrotix.jojo.ui.activity.setting.feedback.MeFeedBackPresenter;
import com.lanrotix.jojo.ui.activity.setting.jiugui.JiuGuiPresenter;
import com.lanrotix.jojo.ui.activity.setting.jiugui.MyJiuDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.jiugui.MyJiuPresenter;
import com.lanrotix.jojo.ui.activity.setting.love.LovePresenter;
import com.lanrotix.jojo.ui.activity.setting.order.AppraiseAdviserPresenter;
import com.lanrotix.jojo.ui.activity.setting.order.CancelStorePresenter;
import com.lanrotix.jojo.ui.activity.setting.order.MyAllOrderPresenter;
import com.lanrotix.jojo.ui.activity.setting.order.OrderDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarAndAdviserPresenter;
import com.lanrotix.jojo.ui.activity.setting.package_order.AppraiseBarPresenter;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackageDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.package_order.MyPackagePresenter;
import com.lanrotix.jojo.ui.activity.setting.package_order.PackageRefundPresenter;
import com.lanrotix.jojo.ui.activity.setting.pay.PayPresenter;
import com.lanrotix.jojo.ui.activity.setting.phone.UpdatePhonePresenter;
import com.lanrotix.jojo.ui.activity.setting.psw.PswPresenter;
import com.lanrotix.jojo.ui.activity.setting.wine.MyWineDetailPresenter;
import com.lanrotix.jojo.ui.activity.setting.wine.MyWineListPresenter;
import com.lanrotix.jojo.ui.activity.store.OnLinePayPresenter;
import com.lanrotix.jojo.ui.activity.store.StoreDetailPresenter;
import com.lanrotix.jojo.ui.activity.store.StoreSearchPresenter;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListPresenter;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarDetailPresenter;
import com.lanrotix.jojo.ui.activity.store.buy.BuyBarPresenter;
import com.lanrotix.jojo.ui.activity.store.more.PackageMorePresenter;
import com.lanrotix.jojo.ui.activity.store.more.StoreJiujuMorePresenter;
import com.lanrotix.jojo.ui.activity.store.package_more.MorePackagePresenter;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailPresenter;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageOrderPresenter;
import com.lanrotix.jojo.ui.activity.store.people.StorePeoplePresenter;
import com.lanrotix.jojo.ui.activity.store.search.SearchAttendPresenter;
import com.lanrotix.jojo.ui.activity.vercode.CodePresenter;
import com.lanrotix.jojo.ui.activity.vercode.UploadUserPresenter;
import com.lanrotix.jojo.ui.activity.wallet.IntegralTiXianPresenter;
import com.lanrotix.jojo.ui.activity.wallet.RechargePresenter;
import com.lanrotix.jojo.ui.activity.wallet.WalletPresenter;
import com.lanrotix.jojo.ui.activity.wallet.WithDrawPresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ChooseGoodsAdviserPresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ChooseGoodsStorePresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ExchageGoodsPresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ExchangeDetailPresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ExchangeScorePresenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.MyIntegralV2Presenter;
import com.lanrotix.jojo.ui.activity.wallet.integral.ReserveExchangePresenter;
import com.lanrotix.jojo.ui.activity.webview.LocalPresenter;
import com.lanrotix.jojo.ui.activity.zixun.ZiXunPresenter;
import com.lanrotix.jojo.ui.fragment.activity.ActivityPresenter;
import com.lanrotix.jojo.ui.fragment.activity.AskAboutPresenter;
import com.lanrotix.jojo.ui.fragment.adviser.AdviserFragmentPresenter;
import com.lanrotix.jojo.ui.fragment.contacts.ContactPresenter;
import com.lanrotix.jojo.ui.fragment.home.HomeActivityPresenter;
import com.lanrotix.jojo.ui.fragment.home.HomeRecommendPresenter;
import com.lanrotix.jojo.ui.fragment.integral.IntegralDetailPresenter;
import com.lanrotix.jojo.ui.fragment.menu.HomePresenter;
import com.lanrotix.jojo.ui.fragment.menu.MePresenter;
import com.lanrotix.jojo.ui.fragment.menu.MsgPresenter;
import com.lanrotix.jojo.ui.fragment.menu_dynamic.DynamicListPresenter;
import com.lanrotix.jojo.ui.fragment.order.OrderPresenter;
import com.lanrotix.jojo.ui.fragment.package_order.PackageOrderFragmentPresenter;
import com.lanrotix.jojo.ui.fragment.person.AdviserAppraisePresenter;
import com.lanrotix.jojo.ui.fragment.person.PersonFragmentPresenter;
import com.lanrotix.jojo.ui.fragment.release_ability.AttendAbilityPresenter;
import com.lanrotix.jojo.ui.fragment.release_ability.ReleaseMyAbilityPresenter;
import com.lanrotix.jojo.ui.fragment.release_active.AttendPresenter;
import com.lanrotix.jojo.ui.fragment.release_active.ReleaseActivePresenter;
import com.lanrotix.jojo.ui.fragment.send.SendOrderPresenter;
import com.lanrotix.jojo.ui.fragment.video_pic.PicVideoPresenter;

/**
 * 通过单例生成器，保证实例化一次
 */
public final class InstanceFactory {

    /**
     * Every path through the body below constructs a fresh object, so nothing in this method
     * reuses an instance between calls; the annotation from com.app.annotation.aspect is the only
     * element on this method that can change what repeated calls return.
     */
    @MemoryCache
    public static Object create(Class clz) throws IllegalAccessException, InstantiationException {
        // The switch keys on getSimpleName, which drops the package and any enclosing class. A
        // nested class Other.LoginPresenter, or a LoginPresenter in another package, also yields
        // "LoginPresenter" and gets the imported presenter back rather than an instance of the
        // class passed in. A null clz throws NullPointerException here, before any case is tried.
        // Matching is exact and case-sensitive, so "StoreSearchPresenter" never hits the
        // "SearchPresenter" label.
        switch (clz.getSimpleName()) {
            // Each label must spell the class's simple name exactly. Renaming a presenter without
            // updating its label still compiles, but that class then misses its case and is built
            // through the reflective default branch instead.
            case "AbilityInvitePresenter":
                // The compiler checks these direct calls: each presenter must have a no-argument
                // constructor accessible from package com.lanlaza, or this file does not build.
                return new AbilityInvitePresenter();
            case "ActivityDetailPresenter":
                return new ActivityDetailPresenter();
            case "DistributionOrderDetailPresenter":
                return new DistributionOrderDetailPresenter();
            case "DistributionPresenter":
                return new DistributionPresenter();
            case "DynamicDetailPresenter":
                return new DynamicDetailPresenter();
            case "DynamicVideoPresenter":
                return new DynamicVideoPresenter();
            case "LoginPresenter":
                return new LoginPresenter();
            case "ChooseAddressPresenter":
                return new ChooseAddressPresenter();
            // A subclass of a listed presenter is matched by its own simple name, not its
            // parent's. A subclass named TestMainPresenter extending MainPresenter finds no label
            // and goes to the default branch, while MainPresenter itself lands here.
            case "MainPresenter":
                return new MainPresenter();
            case "ChatRoomMemberPresenter":
                return new ChatRoomMemberPresenter();
            case "ChatRoomPresenter":
                return new ChatRoomPresenter();
            case "UpdateChatNamePresenter":
                return new UpdateChatNamePresenter();
            case "CreateChatroomPresenter":
                return new CreateChatroomPresenter();
            case "CreateGroupPresenter":
                return new CreateGroupPresenter();
            // Java's string switch picks a case by hash code and then equals, so the order of the
            // labels has no effect on which branch runs.
            case "EditGroupPresenter":
                return new EditGroupPresenter();
            case "GroupDetailPresenter":
                return new GroupDetailPresenter();
            case "AddGroupPresenter":
                return new AddGroupPresenter();
            case "GroupDeleteOtherPresenter":
                return new GroupDeleteOtherPresenter();
            case "GroupDynamicPresenter":
                return new GroupDynamicPresenter();
            case "GroupMoreMemberPresenter":
                return new GroupMoreMemberPresenter();
            case "GroupSettingPresenter":
                return new GroupSettingPresenter();
            // Two imported presenters cannot share a simple name here, because equal single-type
            // imports do not compile and duplicate case labels are rejected. A second
            // SearchPresenter from another package would have to be written fully qualified, and
            // it could not get a label of its own.
            case "SearchPresenter":
                return new SearchPresenter();
            case "AdviserCenterPresenter":
                return new AdviserCenterPresenter();
            case "HandlerAddPresenter":
                return new HandlerAddPresenter();
            case "InformPresenter":
                return new InformPresenter();
            case "NotifyInfoDetailPresenter":
                return new NotifyInfoDetailPresenter();
            case "EditInfoPresenter":
                return new EditInfoPresenter();
            case "PersonCenterPresenter":
                return new PersonCenterPresenter();
            case "PersonWineDetailPresenter":
                return new PersonWineDetailPresenter();
            case "SayHelloPresenter":
                return new SayHelloPresenter();
            case "MoreNearbyPresenter":
                return new MoreNearbyPresenter();
            case "OfficialTicketDetailPresenter":
                return new OfficialTicketDetailPresenter();
            case "OfficialTicketOrderDetailPresenter":
                return new OfficialTicketOrderDetailPresenter();
            case "OfficialTicketOrderPresenter":
                return new OfficialTicketOrderPresenter();
            case "AddCapablePresenter":
                return new AddCapablePresenter();
            case "ReleaseAbilityPresenter":
                return new ReleaseAbilityPresenter();
            case "ChooseActivityWinePresenter":
                return new ChooseActivityWinePresenter();
            case "ReleaseActivityHomePresenter":
                return new ReleaseActivityHomePresenter();
            // The V2 and plain variants are separate keys. A request for
            // ReleaseActivityV2Presenter returns only that type and never falls back to
            // ReleaseActivityPresenter, nor the other way round; the same holds for
            // MyIntegralV2Presenter.
            case "ReleaseActivityV2Presenter":
                return new ReleaseActivityV2Presenter();
            case "ChooseDynamicTopicPresenter":
                return new ChooseDynamicTopicPresenter();
            case "ReleaseActivityPresenter":
                return new ReleaseActivityPresenter();
            case "ReleaseDynamicPresenter":
                return new ReleaseDynamicPresenter();
            // Settings presenters from several subpackages (ability, active, adviser, jiugui,
            // order, package_order and others) are interleaved from here on. The keys are flat
            // simple names, so package boundaries play no part in matching.
            case "AttendAbilityDetailPresenter":
                return new AttendAbilityDetailPresenter();
            case "ChooseCancelAbilityPresenter":
                return new ChooseCancelAbilityPresenter();
            case "ManageAbilityPresenter":
                return new ManageAbilityPresenter();
            case "AttendDetailPresenter":
                return new AttendDetailPresenter();
            // CancelPresenter and CancelStorePresenter differ as whole strings, so each request
            // reaches only its own constructor. The same holds for every pair where one name is
            // contained in another, such as PayPresenter and OnLinePayPresenter, or
            // PackageOrderPresenter and PackageOrderFragmentPresenter.
            case "CancelPresenter":
                return new CancelPresenter();
            case "EnrollPresenter":
                return new EnrollPresenter();
            case "MyReleaseActivityPresenter":
                return new MyReleaseActivityPresenter();
            case "ActivityManagePresenter":
                return new ActivityManagePresenter();
            case "MyAdviserDetailPresenter":
                return new MyAdviserDetailPresenter();
            case "BindAliPresenter":
                return new BindAliPresenter();
            case "AppraisePresenter":
                return new AppraisePresenter();
            case "BlackPresenter":
                return new BlackPresenter();
            case "MeCardPresenter":
                return new MeCardPresenter();
            case "MeFeedBackPresenter":
                return new MeFeedBackPresenter();
            case "JiuGuiPresenter":
                return new JiuGuiPresenter();
            case "MyJiuDetailPresenter":
                return new MyJiuDetailPresenter();
            case "MyJiuPresenter":
                return new MyJiuPresenter();
            case "LovePresenter":
                return new LovePresenter();
            case "AppraiseAdviserPresenter":
                return new AppraiseAdviserPresenter();
            case "CancelStorePresenter":
                return new CancelStorePresenter();
            // Each branch returns its presenter typed as Object. A caller that casts the result to
            // the class it passed in only fails with ClassCastException in the simple-name
            // collision case, because every listed label constructs exactly the class it names.
            case "MyAllOrderPresenter":
                return new MyAllOrderPresenter();
            case "OrderDetailPresenter":
                return new OrderDetailPresenter();
            case "AppraiseBarAndAdviserPresenter":
                return new AppraiseBarAndAdviserPresenter();
            case "AppraiseBarPresenter":
                return new AppraiseBarPresenter();
            case "MyPackageDetailPresenter":
                return new MyPackageDetailPresenter();
            case "MyPackagePresenter":
                return new MyPackagePresenter();
            case "PackageRefundPresenter":
                return new PackageRefundPresenter();
            case "PayPresenter":
                return new PayPresenter();
            case "UpdatePhonePresenter":
                return new UpdatePhonePresenter();
            case "PswPresenter":
                return new PswPresenter();
            case "MyWineDetailPresenter":
                return new MyWineDetailPresenter();
            case "MyWineListPresenter":
                return new MyWineListPresenter();
            case "MoreAdviserListPresenter":
                return new MoreAdviserListPresenter();
            case "BuyBarDetailPresenter":
                return new BuyBarDetailPresenter();
            case "BuyBarPresenter":
                return new BuyBarPresenter();
            case "PackageMorePresenter":
                return new PackageMorePresenter();
            case "StoreJiujuMorePresenter":
                return new StoreJiujuMorePresenter();
            case "OnLinePayPresenter":
                return new OnLinePayPresenter();
            case "MorePackagePresenter":
                return new MorePackagePresenter();
            case "PackageDetailPresenter":
                return new PackageDetailPresenter();
            case "PackageOrderPresenter":
                return new PackageOrderPresenter();
            // The body keeps no reference to the object it builds, so ownership of the result
            // passes entirely to the caller.
            case "StorePeoplePresenter":
                return new StorePeoplePresenter();
            case "SearchAttendPresenter":
                return new SearchAttendPresenter();
            case "StoreDetailPresenter":
                return new StoreDetailPresenter();
            case "StoreSearchPresenter":
                return new StoreSearchPresenter();
            case "CodePresenter":
                return new CodePresenter();
            case "UploadUserPresenter":
                return new UploadUserPresenter();
            case "ChooseGoodsAdviserPresenter":
                return new ChooseGoodsAdviserPresenter();
            case "ChooseGoodsStorePresenter":
                return new ChooseGoodsStorePresenter();
            // The label copies the class name's spelling exactly as declared. Changing the
            // spelling in only one of the two places sends requests for this class to the default
            // branch.
            case "ExchageGoodsPresenter":
                return new ExchageGoodsPresenter();
            case "ExchangeDetailPresenter":
                return new ExchangeDetailPresenter();
            case "ExchangeScorePresenter":
                return new ExchangeScorePresenter();
            case "MyIntegralV2Presenter":
                return new MyIntegralV2Presenter();
            case "ReserveExchangePresenter":
                return new ReserveExchangePresenter();
            case "IntegralTiXianPresenter":
                return new IntegralTiXianPresenter();
            // Because create touches no static or instance fields, concurrent calls from different
            // threads do not interfere within this body.
            case "RechargePresenter":
                return new RechargePresenter();
            case "WalletPresenter":
                return new WalletPresenter();
            case "WithDrawPresenter":
                return new WithDrawPresenter();
            case "LocalPresenter":
                return new LocalPresenter();
            case "ZiXunPresenter":
                return new ZiXunPresenter();
            // The import shows that this ActivityPresenter comes from ui.fragment.activity. An
            // ActivityPresenter class from any other package would also land here, because only
            // the simple name is compared.
            case "ActivityPresenter":
                return new ActivityPresenter();
            case "AskAboutPresenter":
                return new AskAboutPresenter();
            case "AdviserFragmentPresenter":
                return new AdviserFragmentPresenter();
            case "ContactPresenter":
                return new ContactPresenter();
            case "HomeActivityPresenter":
                return new HomeActivityPresenter();
            case "HomeRecommendPresenter":
                return new HomeRecommendPresenter();
            case "IntegralDetailPresenter":
                return new IntegralDetailPresenter();
            case "HomePresenter":
                return new HomePresenter();
            case "MePresenter":
                return new MePresenter();
            case "MsgPresenter":
                return new MsgPresenter();
            case "DynamicListPresenter":
                return new DynamicListPresenter();
            case "OrderPresenter":
                return new OrderPresenter();
            case "PackageOrderFragmentPresenter":
                return new PackageOrderFragmentPresenter();
            case "AdviserAppraisePresenter":
                return new AdviserAppraisePresenter();
            case "PersonFragmentPresenter":
                return new PersonFragmentPresenter();
            case "AttendAbilityPresenter":
                return new AttendAbilityPresenter();
            case "ReleaseMyAbilityPresenter":
                return new ReleaseMyAbilityPresenter();
            case "AttendPresenter":
                return new AttendPresenter();
            case "ReleaseActivePresenter":
                return new ReleaseActivePresenter();
            case "SendOrderPresenter":
                return new SendOrderPresenter();
            case "PicVideoPresenter":
                return new PicVideoPresenter();
            // These last five cases belong to packages imported earlier in the list. Placing them
            // after the fragment group changes nothing, since labels are resolved by name rather
            // than position, and a new presenter can likewise be added anywhere before default.
            case "RecommendGroupPresenter":
                return new RecommendGroupPresenter();
            case "ActivityAboutOrderPresenter":
                return new ActivityAboutOrderPresenter();
            case "ReportPresenter":
                return new ReportPresenter();
            case "SetRemarkPresenter":
                return new SetRemarkPresenter();
            case "AddressBookPresenter":
                return new AddressBookPresenter();
            // Any class without a label lands here, including presenters never added to the list.
            // Leaving out a case does not fail; it only switches that type to reflective
            // construction. For example, passing java.lang.StringBuilder.class finds no label and
            // returns a new empty StringBuilder from its public no-argument constructor.
            default:
                // Class.newInstance needs a nullary constructor that the caller can access. An
                // abstract class, an interface, an array type or a class with no nullary
                // constructor throws InstantiationException, and an inaccessible constructor
                // throws IllegalAccessException. Any exception the constructor itself throws
                // propagates unchanged to the caller, including checked exceptions not named in
                // the throws clause.
                return clz.newInstance();
        }
    }
}
