/*
 * Builds one of five objects for Koin, chosen by caseIndex. Four branches produce a banner-click
 * analytics use case, a use case that adds a credit card with an Opn token, an OTP login use case,
 * or an OpnServiceImpl built with no inputs. Any other index produces ChatViewModelImpl. Each
 * branch that needs inputs resolves them from the given Scope when invoke runs and returns the
 * constructed object typed as Any. The chat view model branch pulls 29 separate dependencies, so
 * it fails if any one of them has no definition in the scope.
 */
package app.di.definitions3

import com.zalvator.app.ui.chat.viewmodel.ChatViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.payment.opn.OpnServiceImpl
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.LoginWithOtpUseCase
import com.zalvator.domain.usecase.chat.AddConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.ConnectChatServerUseCase
import com.zalvator.domain.usecase.chat.CreateConnectionChatUseCase
import com.zalvator.domain.usecase.chat.FetchAllUnreadCountUseCase
import com.zalvator.domain.usecase.chat.FetchAnnouncementUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithChannelUrlUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithSellerIdUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.FetchInstallerInfoUseCase
import com.zalvator.domain.usecase.chat.FetchMessagesUseCase
import com.zalvator.domain.usecase.chat.FetchMoreGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.HideGroupChannelUseCase
import com.zalvator.domain.usecase.chat.MarkAsReadUseCase
import com.zalvator.domain.usecase.chat.QuotationDetailUseCase
import com.zalvator.domain.usecase.chat.RegisterNotificationChatUseCase
import com.zalvator.domain.usecase.chat.RemoveConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.SendFileMessageUseCase
import com.zalvator.domain.usecase.chat.SendTextMessageUseCase
import com.zalvator.domain.usecase.chat.SendTypingEventUseCase
import com.zalvator.domain.usecase.chat.SubscribeChatUseCase
import com.zalvator.domain.usecase.chat.UnsubscribeChatUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailRePaymentUseCase
import com.zalvator.domain.usecase.payment.v2.AddNewCreditCardWithOpnTokenUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentAndChatDefinitions(
    val caseIndex: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (caseIndex) {
            // This branch and the next two each look up exactly one repository and pass it as the
            // use case's only constructor argument.
            0 -> {
                val analyticsRepository = scope.get<AnalyticsRepository>()
                SendBannerClickedEventUseCase(analyticsRepository)
            }
            1 -> {
                val paymentRepository = scope.get<PaymentRepository>()
                AddNewCreditCardWithOpnTokenUseCase(paymentRepository)
            }
            2 -> {
                val authRepository = scope.get<AuthRepository>()
                LoginWithOtpUseCase(authRepository)
            }
            3 -> {
                // This branch asks the scope for nothing, so no definition can be missing here,
                // and each invoke constructs a new OpnServiceImpl.
                OpnServiceImpl()
            }
            else -> {
                // Lookups run top to bottom. If any definition is missing, get throws at that
                // line, and neither the remaining lookups nor the constructor run.
                val postTrackAnalyticsUseCase = scope.get<PostTrackAnalyticsUseCase>()
                val appPreference = scope.get<AppPreference>()
                val getProfileUseCase = scope.get<GetProfileUseCase>()
                // Connecting, subscribing and unsubscribing are separate use cases, each taken
                // from its own definition rather than built here.
                val connectChatServerUseCase = scope.get<ConnectChatServerUseCase>()
                val fetchGroupChannelWithSellerIdUseCase = scope.get<FetchGroupChannelWithSellerIdUseCase>()
                val subscribeChatUseCase = scope.get<SubscribeChatUseCase>()
                val unsubscribeChatUseCase = scope.get<UnsubscribeChatUseCase>()
                val addConnectionManagementUseCase = scope.get<AddConnectionManagementUseCase>()
                val removeConnectionManagementUseCase = scope.get<RemoveConnectionManagementUseCase>()
                val fetchMessagesUseCase = scope.get<FetchMessagesUseCase>()
                val fetchGroupChannelsUseCase = scope.get<FetchGroupChannelsUseCase>()
                val fetchGroupChannelWithChannelUrlUseCase = scope.get<FetchGroupChannelWithChannelUrlUseCase>()
                val getProductUseCase = scope.get<GetProductUseCase>()
                // Product and order-repayment lookups sit among the chat use cases because
                // ChatViewModelImpl takes them as constructor inputs too.
                val getOrderDetailRePaymentUseCase = scope.get<GetOrderDetailRePaymentUseCase>()
                val sendTextMessageUseCase = scope.get<SendTextMessageUseCase>()
                val sendFileMessageUseCase = scope.get<SendFileMessageUseCase>()
                val markAsReadUseCase = scope.get<MarkAsReadUseCase>()
                val hideGroupChannelUseCase = scope.get<HideGroupChannelUseCase>()
                val fetchAllUnreadCountUseCase = scope.get<FetchAllUnreadCountUseCase>()
                val sendTypingEventUseCase = scope.get<SendTypingEventUseCase>()
                // Notification registration, quotation detail and connection creation are also
                // plain scope lookups, with no arguments passed through parametersHolder.
                val registerNotificationChatUseCase = scope.get<RegisterNotificationChatUseCase>()
                val quotationDetailUseCase = scope.get<QuotationDetailUseCase>()
                val createConnectionChatUseCase = scope.get<CreateConnectionChatUseCase>()
                val fetchInstallerInfoUseCase = scope.get<FetchInstallerInfoUseCase>()
                val fetchAnnouncementUseCase = scope.get<FetchAnnouncementUseCase>()
                val fetchMoreGroupChannelsUseCase = scope.get<FetchMoreGroupChannelsUseCase>()
                val getFeatureFlagUseCase = scope.get<GetFeatureFlagUseCase>()
                val addPageEntryPointUseCase = scope.get<AddPageEntryPointUseCase>()
                // The dispatcher provider is resolved last and also passed last, matching its
                // position in the argument list below.
                val coroutineDispatcherProvider = scope.get<CoroutineDispatcherProvider>()
                // All 29 values are passed in exactly the order they were resolved. Adding a
                // dependency therefore means adding a get above and an argument here, both at the
                // position the constructor's parameter list requires.
                ChatViewModelImpl(
                    postTrackAnalyticsUseCase,
                    appPreference,
                    getProfileUseCase,
                    connectChatServerUseCase,
                    fetchGroupChannelWithSellerIdUseCase,
                    subscribeChatUseCase,
                    unsubscribeChatUseCase,
                    addConnectionManagementUseCase,
                    removeConnectionManagementUseCase,
                    fetchMessagesUseCase,
                    fetchGroupChannelsUseCase,
                    fetchGroupChannelWithChannelUrlUseCase,
                    getProductUseCase,
                    getOrderDetailRePaymentUseCase,
                    sendTextMessageUseCase,
                    sendFileMessageUseCase,
                    markAsReadUseCase,
                    hideGroupChannelUseCase,
                    fetchAllUnreadCountUseCase,
                    sendTypingEventUseCase,
                    registerNotificationChatUseCase,
                    quotationDetailUseCase,
                    createConnectionChatUseCase,
                    fetchInstallerInfoUseCase,
                    fetchAnnouncementUseCase,
                    fetchMoreGroupChannelsUseCase,
                    getFeatureFlagUseCase,
                    addPageEntryPointUseCase,
                    coroutineDispatcherProvider
                )
            }
        }
}
