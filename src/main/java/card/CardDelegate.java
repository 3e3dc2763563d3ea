package card;

/** What a card background talks to: the card view it is drawn for. */
public interface CardDelegate {
}
