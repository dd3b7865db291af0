/*
 * Relays content-card updates into a coroutine channel. Each event's full card list goes through
 * the repository's mapping, and the mapped list is offered to the producer scope given at
 * construction.
 */
package app.data.callbacks;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.models.cards.Card;
import com.zalvator.domain.repository.NotificationRepositoryImpl;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class ContentCardsListener implements IEventSubscriber<ContentCardsUpdatedEvent> {

    /**
     * Channel side that receives each mapped list; it is held for the listener's whole life.
     */
    public final ProducerScope producerScope;
    public final NotificationRepositoryImpl repository;

    public ContentCardsListener(ProducerScope producerScope,
            NotificationRepositoryImpl repository) {
        this.producerScope = producerScope;
        this.repository = repository;
    }

    /**
     * trySend does not suspend. If the channel cannot take the list, it is dropped and the result
     * is ignored.
     */
    @Override
    public final void trigger(ContentCardsUpdatedEvent event) {
        List<Card> allCards = event.getAllCards();

        List cardAbles;
        cardAbles = NotificationRepositoryImpl._access$mapCardsToCardAbles(repository, allCards);
        producerScope.trySend_JP2dKIU(cardAbles);

    }
}
