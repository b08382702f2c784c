/*
 * Loads certificate records from archive bytes and returns details of one chosen record.
 * parseArchive takes raw bytes, or for message type 11 a file path, and reduces framed or text
 * input to a single block. It parses that block into a sequence of records, wraps each in an
 * AliasEntry appended to the shared entries vector, and reorders several entries into a linked
 * order. loadCertificate then picks one entry by name or by a prefix of its encoding and builds a
 * CertResult from it. It also stores the chosen subject name and encoded bytes in the fields
 * password and certificateData, so parseArchive must fill entries first or loadCertificate throws.
 */
package app.text;

import java.io.File;
import java.util.Date;
import java.util.Vector;

public class ArchiveLoader extends CertChainStore implements CertificateProvider
{

    /**
     * The scan visits every entry and lets later matches overwrite earlier ones. With a non-empty
     * key, a case-insensitive exact match, raw or after KeyUtils.normalize, always replaces the
     * selection. A substring match is taken only while nothing is selected yet. For example, with
     * subjects "CN=A" then "CN=AB", key "cn=a" keeps CN=A, while key "B" selects CN=AB. An empty
     * key selects each entry in turn, so the last one wins unless a byte match follows.
     */
    @Override
    public CertResult loadCertificate(String inputKey, byte[] encodedData)
    {
        AliasEntry selected = null;

        for (int i = 0; i < entries.size(); i++)
        {
            AliasEntry current = (AliasEntry) (entries.get(i));
            String currentSubject = CertChainStore.getDistinguishedName(current.record);

            if (!inputKey.equals(""))
            {
                if (currentSubject.equalsIgnoreCase(inputKey)
                        || KeyUtils.normalize(currentSubject).equalsIgnoreCase(KeyUtils.normalize(inputKey)))
                {
                    selected = current;
                }

                else if (selected == null)
                {
                    if (currentSubject.toLowerCase().indexOf(inputKey.toLowerCase()) > -1
                            || KeyUtils.normalize(currentSubject).toLowerCase().indexOf(KeyUtils.normalize(inputKey.toLowerCase())) > -1)
                    {
                        selected = current;
                    }
                }
            }
            else
            {
                selected = current;
            }

            byte[] selectedEncoded = current.record.getEncoded();

            // The encoded-prefix test runs whatever the key outcome, so an entry whose encoding
            // starts encodedData overrides any name-based choice made so far.
            if (ArrayCopies.startsWith(encodedData, ArrayCopies.copyOf(selectedEncoded)))
            {
                selected = current;
            }

        }

        CertResult output = new CertResult();

        // Code 272 is thrown when entries is empty or nothing matched.
        if (selected == null)
        {
            throw new ProtocolException(null, 272, (StringPool.unscrambleString("",286,34,79)));
        }

        password = CertChainStore.getDistinguishedName(selected.record);

        // A private copy of the encoding feeds both the result bytes and the extractValue lookups
        // below.
        byte[] fullCertBytes = ArrayCopies.copyOf(selected.record.getEncoded());

        output.certificateData = ArrayCopies.copyOf(fullCertBytes);

        // Both validity bounds are rebuilt from start/end pairs and formatted with the same
        // pattern, so notBefore and notAfter share one text layout.
        Date notBeforeDate = KeyUtils.toDate(selected.record.details.validity.window.notBefore.start, selected.record.details.validity.window.notBefore.end);

        String datePattern = DateConverter.PATTERN_ALT_5;

        output.notBefore = DateConverter.format2(notBeforeDate, datePattern);

        Date notAfterDate = KeyUtils.toDate(selected.record.details.validity.window.notAfter.start, selected.record.details.validity.window.notAfter.end);

        output.notAfter = DateConverter.format2(notAfterDate, datePattern);

        output.subjectEntries = listEntries(selected.record);
        output.displayName = getDisplayName(selected.record);
        output.serialNumber = KeyUtils.formatTime(selected.record.details.validity.serialInfo.serialNumber, true);
        output.label = selected.label;
        output.keyAlgorithm = getKeyAlgorithm(selected.record);

        getKeyLength(selected.record);

        output.thumbprint = getThumbprint(selected.record);
        output.issuerNames = KeyUtils.extractNames(selected.record.details.issuer.nameBlock.rdn);
        output.password = password;
        output.keyInfo = KeyUtils.formatTime(selected.record.details.validity.subjectInfo.keyData, true);

        String nameType = (StringPool.unscrambleString("",273,3,108));

        KeyUtils.extractValue(nameType, fullCertBytes);

        nameType = (StringPool.unscrambleString("",276,4,31));

        // serialId and issuerId are looked up in the full encoded bytes using pool-supplied name
        // types.
        output.serialId = KeyUtils.extractValue(nameType, fullCertBytes);

        nameType = (StringPool.unscrambleString("",280,6,48));
        output.issuerId = KeyUtils.extractValue(nameType, fullCertBytes);
        getEncodingName(selected.record);
        output.source = selected.source;

        // certificateData holds the bytes of the most recently loaded certificate.
        certificateData = output.certificateData;

        return output;
    }

    /**
     * Type 11 treats the bytes as a path: a missing file throws code 303 and a read failure throws
     * 305, both naming the file. Any other type uses the bytes as given.
     */
    @Override
    public void parseArchive(int messageType, byte[] archiveData, String filePath)
    {
        // type 11: the data holds the path of the file to read
        if (messageType == 11)
        {
            String pathStr = ArrayCopies.toText(archiveData);

            File fileRef = new File(pathStr);

            if (fileRef.exists())
            {
                try
                {
                    archiveData = KeyUtils.readFileBytes(pathStr);
                   
                }
                catch (Exception e)
                {
                    throw new ProtocolException(null, 305, (StringPool.unscrambleString("",21,21,47))
                            + fileRef.getName() + "");
                }
            }
            else
            {
                throw new ProtocolException(null, 303, (StringPool.unscrambleString("",0,21,87))
                        + fileRef.getName() + "");
            }
        }

        byte[] beginPemBytes = ArrayCopies.toBytes(StringPool.unscrambleString("",42,21,110));

        byte[] endPemBytes = ArrayCopies.toBytes(StringPool.unscrambleString("",63,19,34));

        // match becomes true only when the data is at least as long as the begin marker and starts
        // with exactly those bytes. Null data leaves it false.
        boolean match = false;
        int startIndex = 0;
        int endIndex = beginPemBytes.length;

        if (archiveData != null)
        {
            if (beginPemBytes.length - startIndex < endIndex)
            {
                match = false;
            }
            else if (archiveData.length - startIndex < endIndex)
            {
                match = false;
            }
            else
            {
                lblReturn:
                {
                    for (int i = 0; i < endIndex; i++)
                    {
                        if (beginPemBytes[startIndex + i] != archiveData[startIndex + i])
                        {
                            match = false;
                            break lblReturn;
                        }
                    }

                    match = true;
                }
            }
        }

        // Content begins right after the begin marker, past any CR (13) or LF (10) bytes. For a
        // 20-byte marker followed by CR LF at offsets 20 and 21, the start is 22.
        if (match)
        {
            // skip line breaks after the begin marker
            int adjustedArchiveStart = beginPemBytes.length;
            int count = archiveData.length;

            while (adjustedArchiveStart < count)
            {
                byte currentByte = archiveData[adjustedArchiveStart];

                if (currentByte != 13 && currentByte != 10)
                {
                    break;
                }

                adjustedArchiveStart++;
            }

            // The backward search starts at the last offset where the whole end marker fits. For
            // 100 bytes and a 19-byte marker that offset is 81, so the last occurrence is found.
            int searchLimit = archiveData.length - 1;
            int searchLength = endPemBytes.length;

            // search backwards for the end marker
            int pos = searchLimit - (searchLength - 1);
            boolean matchFound = false;

            if (pos >= 0)
            {
                byte firstByteOfMark = endPemBytes[0];
                int localPos = pos;

                while (localPos > -1)
                {
                    if (archiveData[localPos] != firstByteOfMark)
                    {
                        localPos--;
                        continue;
                    }

                    matchFound = true;

                    for (int k = 1; k < endPemBytes.length; k++)
                    {
                        if (archiveData[localPos + k] != endPemBytes[k])
                        {
                            matchFound = false;
                            break;
                        }
                    }

                    if (matchFound)
                    {
                        pos = localPos;
                        break;
                    }
                    else
                    {
                        localPos--;
                    }
                }

                if (!matchFound)
                {
                    pos = -1;
                }
            }

            // Data that has the begin marker but no end marker fails with code 0.
            if (pos < 0)
            {
                throw new ProtocolException(null, 0, (StringPool.unscrambleString("",82,50,66)));
            }

            // Trailing CR/LF bytes before the end marker are dropped. With the start at 22, the
            // marker at 81 and CR LF at 79 and 80, newEnd is 78 and blockLength is 57.
            int newEnd = pos - 1;

            while (newEnd >= 0)
            {
                byte currentByte = archiveData[newEnd];

                if (currentByte == 13 || currentByte == 10)
                {
                    newEnd--;
                }
                else
                {
                    break;
                }
            }

            int blockLength = newEnd - adjustedArchiveStart + 1;
            byte[] blockContent = ArrayCopies.copyRange(archiveData, adjustedArchiveStart, blockLength);
            archiveData = ArrayCopies.wrapBlock(1, blockContent, 0, blockContent.length);
        }
        else if (ArrayCopies.isEncodedText(archiveData))
        {
            String archiveText = ArrayCopies.toText(archiveData);
            String startMarker = "";

            startMarker = StringPool.unscrambleString("",132,35,76);

            int startMarkerIndex = archiveText.indexOf(startMarker);

            if (startMarkerIndex >= 0)
            {
                String endMarker = StringPool.unscrambleString("",167,33,34);
                int endMarkerIndex = archiveText.indexOf(endMarker, startMarkerIndex);

                if (endMarkerIndex > startMarkerIndex)
                {
                    String base64Content = archiveText.substring(startMarkerIndex + StringPool.unscrambleString("",200,35,56).length(), endMarkerIndex);

                    base64Content = base64Content.replace("\r", "");
                    base64Content = base64Content.replace("\n", "");
                    base64Content = base64Content.replace("\t", "");
                    base64Content = base64Content.replace(" ", "");

                    try
                    {

                        archiveData = ArrayCopies.decodeBase64(base64Content);
                    }
                    catch (Exception e)
                    {
                        // leave the data as it was
                    }
                }
            }
        }

        // The parsed body must be a CipherHandlerB, or code 271 is thrown. Each item is cast to
        // CertificateRecord and labelled with its subject name. Entries are appended without
        // clearing, so repeated calls accumulate records.
        RecordMessage input = new RecordMessage();
        input.parse(archiveData);
        BerParser parser = input.filter.body;

        if (parser instanceof CipherHandlerB)
        {
            CipherHandlerB seq = (CipherHandlerB) parser;

            for (int i = 0; i < seq.sequence.items.size(); i++)
            {
                AliasEntry alias = new AliasEntry();
                alias.record = (CertificateRecord) (seq.sequence.itemAt(i));
                alias.label = CertChainStore.getDistinguishedName(alias.record);
                entries.add(alias);
            }
        }
        else
        {
            throw new ProtocolException(null, 271, (StringPool.unscrambleString("",235,38,49)));
        }

        // Ordering starts from the first entry and walks outward with findNeighbor, which removes
        // each entry it returns. Each entry is therefore placed at most once and both loops end.
        // For entries [B, A, C], where A's subject equals B's getDisplayName and B's subject
        // equals C's getDisplayName, the first loop yields [A, B] and the second yields [A, B, C].
        if (entries.size() > 1)
        {
            Vector sorted = new Vector();
            AliasEntry current = (AliasEntry) (entries.get(0));
            entries.removeElementAt(0);
            sorted.add(current);

            while ((current = findNeighbor(current, entries, true)) != null)
            {
                sorted.insertElementAt(current, 0);
            }

            // continue down the chain from the first certificate, now the last element
            current = (AliasEntry) (sorted.get(sorted.size() - 1));

            while ((current = findNeighbor(current, entries, false)) != null)
            {
                sorted.add(current);
            }

            // Only entries reached by the walk are copied back. Anything still in entries after
            // both loops is discarded by this clear.
            entries.clear();

            for (int i = 0; i < sorted.size(); i++)
            {
                entries.add(sorted.get(i));
            }
        }
    }

    /**
     * With wantIssuer true, the first entry in list whose subject name equals the getDisplayName
     * value of start is returned. With wantIssuer false, the first entry whose getDisplayName
     * equals start's subject name is returned. The returned entry is removed from list, and null
     * means no match.
     */
    public final AliasEntry findNeighbor(AliasEntry start, Vector list, boolean wantIssuer)
    {
        AliasEntry result = null;
        String subject = CertChainStore.getDistinguishedName(start.record);
        String issuer = getDisplayName(start.record);

        if (wantIssuer)
        {
            for (int i = 0; i < list.size(); i++)
            {
                AliasEntry current = (AliasEntry) (list.get(i));

                if (issuer.equals(CertChainStore.getDistinguishedName(current.record)))
                {
                    list.removeElementAt(i);
                    result = current;
                    break;
                }
            }

        }
        else
        {
            for (int i = 0; i < list.size(); i++)
            {
                AliasEntry current = (AliasEntry) (list.get(i));

                if (subject.equals(getDisplayName(current.record)))
                {
                    list.removeElementAt(i);
                    result = current;
                    break;
                }
            }
        }

        return result;
    }
}
