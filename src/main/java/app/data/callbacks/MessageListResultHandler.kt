/*
 * Turns a Sendbird previous-message query result into a stream of domain message models. It is
 * given the ProducerScope to feed and the GroupChannel the messages came from. Each successful
 * page is mapped with mapToDomain, tagged with a read flag taken from the channel's read members,
 * and sent as one list. An error cancels the scope instead.
 */
package app.data.callbacks

import collections.CollectionUtils
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.mapToDomain
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class MessageListResultHandler(val producerScope: ProducerScope<List<BaseMessageModel>>, val groupChannel: GroupChannel?) : PreviousMessageListQuery.MessageListQueryResult {
    override fun onResult(list: List<BaseMessage>?, e: SendBirdException?) {
        val scope = producerScope
        if (list != null) {
            // A list that arrives together with an error counts as a failure, and the list is
            // discarded.
            if (e != null) {
                val cause = e
                val string = cause.message.toDefaultValue("Error")
                scope.cancel(string, cause)
            }
            else {
                val messages = list as Iterable<BaseMessage>
                val models = ArrayList<BaseMessageModel>(CollectionUtils.collectionSizeOrDefault(messages, 10))
                val iterator = messages.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    val groupChannel = groupChannel
                    // getReadMembers is called with true as its second argument. For a message
                    // read by the sender and one other member the count is 2, so isRead is true; a
                    // count of 1 gives false.
                    val readMembers = groupChannel?.getReadMembers(it, true)
                    val integer = readMembers?.size
                    // More than one reader means someone besides the sender has read it
                    val isRead = integer.toDefaultValue() > 1
                    val baseMessageModel = mapToDomain(it)
                    baseMessageModel.isRead = isRead
                    models.add(baseMessageModel)
                }
                scope.trySendBlocking(models)
            }
        }
        else {
            // The null assertion requires an exception whenever the list is null.
            val cause = e!!
            val string = cause.message.toDefaultValue("Error")
            scope.cancel(string, e)
        }
    }
}
