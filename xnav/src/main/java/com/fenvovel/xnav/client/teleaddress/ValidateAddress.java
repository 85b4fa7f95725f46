/*
 * Validates addresses, looks up cities, streets, highways and cross streets, and reverse-geocodes
 * coordinates, one at a time or in a batch. Each public method first reads the static
 * aceServiceSwitch, which is loaded once from a resource bundle when the class is loaded. When the
 * switch is "on", the call goes to the ValidateAddressFromService instance obtained for this
 * object's context string, and the reply is converted by toAddressStatus. Otherwise a parameter
 * object is sent over the data bus inside a CliTransaction, and a returned Exception becomes a
 * BAD_STATUS result through createExceptionStatus.
 */
package com.fenvovel.xnav.client.teleaddress;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.service.ace.ValidateAddressFromService;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.teleaddress.AddressLookUpParameters;
import com.fenvovel.xnav.teleaddress.AddressStatus;
import com.fenvovel.xnav.teleaddress.AddressStatusTypeDef;
import com.fenvovel.xnav.teleaddress.GeoCode;
import com.fenvovel.xnav.teleaddress.GeocodeParameter;
import com.fenvovel.xnav.teleaddress.SmartValidateParameter;
import com.televigation.db.address.Address;
import com.televigation.log.TVCategory;
import com.televigation.proxycommon.ProxyAddress;

import java.util.PropertyResourceBundle;

public class ValidateAddress
{
    public static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.client.teleaddress.ValidateAddress");
    public static final String VERSION = "1";
    /**
     * This is null after the no-arg constructor and "" when a null TnContext is given. It is
     * attached to most data bus parameters and is passed to
     * ValidateAddressFromService.getInstance.
     */
    private String contextString = null;

    // DataBus config file
    private static final String DATABUSCLIENT_CFG = "config.databusclient";

    // Switch for using ACE Service
    public static String aceServiceSwitch = "off";
    /**
     * The static initializer runs once at class load. If the bundle or the key is missing, the
     * exception is printed and logged and the switch keeps "off". trim lets a value like " on "
     * still match.
     */
    static
    {
        try
        {
            PropertyResourceBundle rb = (PropertyResourceBundle)
                PropertyResourceBundle.getBundle(DATABUSCLIENT_CFG);
            aceServiceSwitch
                = rb.getString("aceServiceSwitch").trim();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            logger.error(
                "Initialize contextLifeCycle/contextCacheSize/dsmServiceSwitch failed. " + e);
        }
    }

    public ValidateAddress()
    {
    }

    /**
     * @param tnContext used to build the context string sent with each request
     */
    public ValidateAddress(TnContext tnContext)
    {
        // A null context is stored as "" rather than null. This differs from the no-arg
        // constructor, which leaves the field null.
        contextString = tnContext == null ? "" : tnContext.toContextString();
    }

    public AddressStatus validate(ProxyAddress addr)
    {
        if ("on".equals(aceServiceSwitch))
        {
            // The service path opens no transaction and does no Exception mapping. If the service
            // returns null, toAddressStatus passes that null through.
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).validate(addr);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: ValidateAddress";
        trans.setFunctionName(functionName);
        // On the data bus path a null addr throws NullPointerException here.
        trans.addData("Address", addr.toString());

        // Unlike the other data bus calls, the bare address is the payload, so no context string
        // goes with it.
        Object result = DatabusHelper.sendRequest("address.validate", VERSION, addr);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        // Any non-Exception reply is cast directly, so a null reply is returned as null.
        return (AddressStatus)result;
    }

    public AddressStatus validateWithContext(ProxyAddress addr)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).validateWithContext(addr);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: ValidateAddress";
        trans.setFunctionName(functionName);
        trans.addData("Address", addr.toString());

        // With streetBased false and both limits 0, this is the same request that smartValidate
        // builds for those arguments, sent under a different request name.
        SmartValidateParameter param = new SmartValidateParameter(addr, false, 0, 0);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.validateWithContext", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus smartValidate(ProxyAddress addr, boolean streetBased, int maxLimit, int firstLimit)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).smartValidate(addr,
                streetBased, maxLimit, firstLimit);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: smartValidateAddress";
        trans.setFunctionName(functionName);
        trans.addData("Address", addr.toString());

        // streetBased, maxLimit and firstLimit are passed through unchanged. This method does not
        // check their range.
        SmartValidateParameter param = new SmartValidateParameter(addr, streetBased, maxLimit, firstLimit);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.smartValidate", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus getCities(String prefix, String state, String country)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).getCities(prefix,
                state, country);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: getCities";
        trans.setFunctionName(functionName);
        trans.addData("Address", "prefix=" + prefix + "&state=" + state + "&country=" + country);

        // Only the fields set here are filled in, and any other lookup field keeps whatever
        // default the parameter class gives it.
        AddressLookUpParameters param = new AddressLookUpParameters();
        param.setState(state);
        param.setPrefix(prefix);
        param.setCountry(country);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.getCities", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus getStreets(String prefix, String city, String state, String country)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).getStreets(prefix,
                city, state, country);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: getStreets";
        trans.setFunctionName(functionName);
        trans.addData("Address", "prefix=" + prefix + "&city=" + city + "&state=" + state + "&country=" + country);

        // A street lookup adds the city to the getCities fields.
        AddressLookUpParameters param = new AddressLookUpParameters();
        param.setCountry(country);
        param.setState(state);
        param.setCity(city);
        param.setPrefix(prefix);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.getStreets", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus getHighway(String highway, String city, String state, String country)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).getHighway(highway,
                city, state, country);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: getHighway";
        trans.setFunctionName(functionName);
        // The highway name replaces the prefix used by the other lookups. No prefix is set on the
        // parameters.
        trans.addData("Address", "highway=" + highway + "&city=" + city + "&state=" + state + "&country=" + country);

        AddressLookUpParameters param = new AddressLookUpParameters();
        param.setCountry(country);
        param.setState(state);
        param.setCity(city);
        param.setHighway(highway);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.getHighway", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus getCrossStreets(String street, String city, String state,
        String country, String prefix)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).getCrossStreets(street,
                city, state, country, prefix);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: getCrossStreets";
        trans.setFunctionName(functionName);
        // The prefix is sent in the request but left out of the recorded transaction data.
        trans.addData("Address", "street=" + street + "&city=" + city + "&state=" + state + "&country=" + country);

        AddressLookUpParameters param = new AddressLookUpParameters();
        param.setCountry(country);
        param.setState(state);
        param.setCity(city);
        param.setStreet(street);
        param.setPrefix(prefix);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.getCrossStreets", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus reverseGeocode(double lat, double lon, double heading, double speed)
    {
        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.service.ace.AddressStatus status = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).reverseGeocode(lat, lon,
                heading, speed);
            return toAddressStatus(status);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: reverseGeocode";
        trans.setFunctionName(functionName);
        trans.addData("Address", "lat=" + lat + "&lon=" + lon + "&heading=" + heading + "&speed=" + speed);

        GeocodeParameter param = new GeocodeParameter();
        // The coordinates travel inside a ProxyAddress built from lat and lon. Heading and speed
        // are set beside it.
        param.setAddress(new ProxyAddress(lat, lon));
        param.setHeading(heading);
        param.setSpeed(speed);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.reverseGeocode", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    public AddressStatus batchRGC(GeoCode[] latlons)
    {
        // A null array returns status 1003 with no addresses before either path is tried, so
        // nothing is sent.
        if (latlons == null)
        {
            return new AddressStatus(1003, null);
        }

        if ("on".equals(aceServiceSwitch))
        {
            com.fenvovel.ws.datatypes.address.GeoCode[] aceLatlons = new com.fenvovel.ws.datatypes.address.GeoCode[latlons.length];
            // The loop stops at the first null element, and every later slot stays null even if a
            // non-null entry follows it. For example, input [a, null, b] gives [A, null, null], an
            // array of length 3.
            for (int i = 0; i < latlons.length && latlons[i] != null; ++i)
            {
                aceLatlons[i] = new com.fenvovel.ws.datatypes.address.GeoCode();
                aceLatlons[i].setLatitude(latlons[i].getLat());
                aceLatlons[i].setLongitude(latlons[i].getLon());
                aceLatlons[i].setLatitudeError(latlons[i].getLatError());
                aceLatlons[i].setLongitudeError(latlons[i].getLonError());
            }
            // Each converted entry carries the latitude, longitude and both error values of its
            // source element.
            com.fenvovel.service.ace.AddressStatus result = com.fenvovel.service.ace.ValidateAddressFromService.getInstance(contextString).batchRGC(aceLatlons);
            return toAddressStatus(result);
        }

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "Xnavclient: batchRGC";
        // No data is recorded for the batch, only the function name.
        trans.setFunctionName(functionName);

        GeocodeParameter param = new GeocodeParameter();
        // The data bus path sends the original array unchanged, nulls included. It does not stop
        // at the first null as the service path does.
        param.setLatlons(latlons);
        param.setContextString(contextString);
        Object result = DatabusHelper.sendRequest("address.batchRGC", VERSION, param);

        if (result instanceof Exception)
        {
            trans.setStatus((Exception)result);
            trans.complete();
            return createExceptionStatus((Exception)result);
        }

        trans.complete();

        return (AddressStatus)result;
    }

    /**
     * Every data bus failure collapses to the same BAD_STATUS with null addresses. The exception
     * itself is kept only in the log.
     */
    private AddressStatus createExceptionStatus(Exception ex)
    {
        logger.error("Exception throws while executed in XNav server, please check log.", ex);

        return (new AddressStatus(AddressStatusTypeDef.BAD_STATUS, null));
    }

    private AddressStatus toAddressStatus(com.fenvovel.service.ace.AddressStatus status)
    {
        if (status == null)
        {
            return null;
        }

        // The status code, addresses, message and batch addresses are copied from the service
        // result into this package's AddressStatus type.
        AddressStatus ret = new AddressStatus(status.getStatus(), status.getAddresses(), status.getMessage());
        ret.setBatchAddress(status.getBatchAddress());

        return ret;
    }

    /**
     * This runs a manual smartValidate check with the no-arg constructor, so the context string is
     * null. It uses whichever path the switch selects and prints the fields of each returned
     * address.
     */
    public static void main(String[] args)
    {
        ValidateAddress obj = new ValidateAddress();
        AddressStatus as = obj.smartValidate(new ProxyAddress("", "sa, CA "), false, 10, 20);
        Address[] addrs = as.getAddresses();
        for (int i = 0; i < addrs.length; i++)
        {
            System.out.println(addrs[i].getStreet());
            System.out.println(addrs[i].getFirst());
            System.out.println(addrs[i].getCity());
            System.out.println(addrs[i].getProvince());
            System.out.println(addrs[i].getPostalCode());
            System.out.println(addrs[i].getLat());
            System.out.println(addrs[i].getLon());
        }
    }
}
