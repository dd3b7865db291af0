/*
 * Immutable holder of four int values, stored in the order they are passed to the constructor.
 */
package media.mp4;

public final class IntQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int firstNum, int secondNum, int thirdNum, int fourthNum) {
        first = firstNum;
        second = secondNum;
        third = thirdNum;
        fourth = fourthNum;
    }
}
