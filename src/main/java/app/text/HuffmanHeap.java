/*
 * A binary min-heap of HuffmanNode ordered by weight, stored in an array where the children of
 * index p sit at 2p+1 and 2p+2. The constructor makes one node from each nonzero entry and its
 * index, then heapifies bottom-up. ExtractMin then returns nodes lightest first.
 */
package app.text;

public class HuffmanHeap {
    public HuffmanNode[] nodes;
    public int size = 0;

    /**
     * Recursive sift-down. With weights [9,4,2], index 0 is swapped with index 2 and recursion
     * continues from there.
     */
    public final void siftDown(int p) {
        int min = p;
        // 50000000 stands in for the weight of a missing child
        int leftChild = 50000000;
        int rightChild = 50000000;
        if ((p * 2) + 1 < this.size) {
            leftChild = this.nodes[(p * 2) + 1].weight;
        }
        if ((p * 2) + 2 < this.size) {
            rightChild = this.nodes[(p * 2) + 2].weight;
        }
        // A child must be strictly lighter than the parent to replace it. On equal child weights
        // the left child is kept.
        if (leftChild < this.nodes[min].weight) {
            min = (p * 2) + 1;
        }
        if (rightChild < this.nodes[min].weight) {
            min = (p * 2) + 2;
        }
        if (min != p) {
            HuffmanNode temp = this.nodes[p];
            HuffmanNode[] huffmanNodeArr = this.nodes;
            HuffmanNode temp2 = this.nodes[min];
            huffmanNodeArr[p] = temp2;
            this.nodes[min] = temp;
            siftDown(min);
        }
    }

    public HuffmanHeap(short[] icodes, int alphabetSize) throws ProtocolException {
        // The number of nonzero entries in icodes must not exceed alphabetSize, because each one
        // takes a slot.
        this.nodes = new HuffmanNode[alphabetSize];
        int i = 0;
        this.size = 0;
        while (true) {
            if (i >= icodes.length) {
                break;
            }
            if (icodes[i] == 0) {
                i++;
            } else {
                HuffmanNode[] huffmanNodeArr = this.nodes;
                int i2 = this.size;
                this.size = i2 + 1;
                huffmanNodeArr[i2] = new HuffmanNode(icodes[i], i);
                i++;
            }
        }
        int i3 = this.size;
        // With fewer than two nonzero entries there is nothing to pair, so construction fails.
        if (i3 < 2) {
            throw new ProtocolException(132, StringTable.decode(0, 23, 79));
        } else {
            // Starts from the last parent. For size 5 it sifts index 1, then index 0.
            int p = (i3 / 2) - 1;
            while (p >= 0) {
                siftDown(p);
                p--;
            }
            return;
        }
    }

    public HuffmanNode ExtractMin() throws ProtocolException {
        int i = this.size;
        if (i < 1) {
            throw new ProtocolException(null, 199, StringPool.unscrambleString("", 23, 31, 88));
        }
        HuffmanNode min = this.nodes[0];
        int i2 = i - 1;
        this.size = i2;
        HuffmanNode[] huffmanNodeArr = this.nodes;
        // The last node fills the root before sift-down. When size drops to 0, this copies the
        // root onto itself and siftDown finds no children.
        huffmanNodeArr[0] = huffmanNodeArr[i2];
        siftDown(0);
        return min;
    }
}
