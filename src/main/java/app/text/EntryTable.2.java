/*
 * Fills five public lists with triples of ints made by EntryFactory.toIntTriple, once, in the
 * constructor. The lists are raw List types backed by Vector, so callers get the elements back as
 * Object.
 */
package app.text;

import java.util.List;
import java.util.Vector;

public class EntryTable extends BaseTable {
    /**
     * These fields are public and non-final, so callers read the lists directly and may replace
     * them. Each list keeps its insertion order.
     */
    public List firstEntries = new Vector();
    public List entries = new Vector();
    public List thirdEntries = new Vector();
    public List fourthEntries = new Vector();
    public List fifthEntries = new Vector();

    public EntryTable(){
        // In every triple, first plus second equals the first value of the next triple, even
        // across lists. For example, 1138 + 3 = 1141, and 1156 + 5 = 1161 opens entries.
        firstEntries.add(EntryFactory.toIntTriple(1138, 3, 114));
        firstEntries.add(EntryFactory.toIntTriple(1141, 3, 26));
        firstEntries.add(EntryFactory.toIntTriple(1144, 7, 74));
        firstEntries.add(EntryFactory.toIntTriple(1151, 5, 17));
        firstEntries.add(EntryFactory.toIntTriple(1156, 5, 4));

        // Third values run from 4 to 127 and follow no order, unlike the chained first values.
        entries.add(EntryFactory.toIntTriple(1161, 4, 83));
        entries.add(EntryFactory.toIntTriple(1165, 6, 27));
        entries.add(EntryFactory.toIntTriple(1171, 7, 119));
        entries.add(EntryFactory.toIntTriple(1178, 6, 45));
        entries.add(EntryFactory.toIntTriple(1184, 7, 125));
        entries.add(EntryFactory.toIntTriple(1191, 6, 120));
        entries.add(EntryFactory.toIntTriple(1197, 7, 10));
        entries.add(EntryFactory.toIntTriple(1204, 6, 14));
        entries.add(EntryFactory.toIntTriple(1210, 7, 121));
        entries.add(EntryFactory.toIntTriple(1217, 3, 95));
        entries.add(EntryFactory.toIntTriple(1220, 3, 98));
        entries.add(EntryFactory.toIntTriple(1223, 3, 43));
        entries.add(EntryFactory.toIntTriple(1226, 7, 53));

        // The chain carries on here: the last triple of entries ends at 1226 + 7 = 1233.
        thirdEntries.add(EntryFactory.toIntTriple(1233, 8, 8));
        thirdEntries.add(EntryFactory.toIntTriple(1241, 10, 51));
        thirdEntries.add(EntryFactory.toIntTriple(1251, 7, 123));
        thirdEntries.add(EntryFactory.toIntTriple(1258, 10, 57));
        thirdEntries.add(EntryFactory.toIntTriple(1268, 10, 62));
        thirdEntries.add(EntryFactory.toIntTriple(1278, 10, 109));
        thirdEntries.add(EntryFactory.toIntTriple(1288, 13, 37));

        fourthEntries.add(EntryFactory.toIntTriple(1301, 3, 26));
        fourthEntries.add(EntryFactory.toIntTriple(1304, 3, 78));
        fourthEntries.add(EntryFactory.toIntTriple(1307, 9, 127));

        fifthEntries.add(EntryFactory.toIntTriple(1316, 3, 55));
        fifthEntries.add(EntryFactory.toIntTriple(1319, 6, 37));
        fifthEntries.add(EntryFactory.toIntTriple(1325, 4, 22));
        fifthEntries.add(EntryFactory.toIntTriple(1329, 9, 45));
        fifthEntries.add(EntryFactory.toIntTriple(1338, 3, 51));
        fifthEntries.add(EntryFactory.toIntTriple(1341, 5, 81));
        fifthEntries.add(EntryFactory.toIntTriple(1346, 7, 12));
        fifthEntries.add(EntryFactory.toIntTriple(1353, 8, 44));
        fifthEntries.add(EntryFactory.toIntTriple(1361, 7, 43));
        // The largest second value, 17, still keeps the chain: 1368 + 17 = 1385. The last triple
        // then ends it at 1385 + 7 = 1392.
        fifthEntries.add(EntryFactory.toIntTriple(1368, 17, 110));
        fifthEntries.add(EntryFactory.toIntTriple(1385, 7, 80));
    }

}
