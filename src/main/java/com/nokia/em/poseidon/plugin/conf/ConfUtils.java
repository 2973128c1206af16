package com.nokia.em.poseidon.plugin.conf;

import com.nokia.em.poseidon.util.PCmdLineParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfUtils
{
    private ConfUtils()
    {
    }
    
    /**
     * Will parse a PCmdLineParams implementation from a collection of KeyValue
     * @param keyValues A collection containing KeyValue instances. Can be null
     * @return A PCmdLineParams containing the parameters extracted from keyValues. Will not be null
     */
    public static <E extends KeyValue> PCmdLineParams parseFromArgs(List<E> keyValues)
    {
        // Always returns a non-null result; a null or empty list gives empty parameters.
        PCmdLineParams cmdParams = new PCmdLineParams();
        
        if(keyValues == null){
            return cmdParams;
        }
        
        // Entries are removed from this copy as they are grouped, so each name is stored once with
        // all its values in list order. For example, [a=1, b=2, a=3] gives a:[1,3] and b:[2].
        List<KeyValue> copy = new ArrayList<KeyValue>(keyValues);
        for (KeyValue keyValue : keyValues)
        {
            // Skips names that were already grouped from an earlier entry.
            if(cmdParams.getFirstValue(keyValue.getName()) == null){
                List<String> values = new ArrayList<String>();
                values.add(keyValue.getValue());
                copy.remove(keyValue);
                Iterator<KeyValue> iter = copy.iterator();
                while (iter.hasNext())
                {
                    KeyValue copyKeyValue = iter.next();
                    if(keyValue.getName().equals(copyKeyValue.getName()))
                    {
                        values.add(copyKeyValue.getValue());
                        iter.remove();
                    }
                }
                cmdParams.storeParamValues(keyValue.getName(), values);
            }
        }

        return cmdParams;
    }
}
