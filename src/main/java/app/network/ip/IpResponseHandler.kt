/*
 * Receives the outcome of the IP request and reports to the updater: null on network failure or a
 * missing body, otherwise the "ip" field parsed from the JSON body. A parsed ip is also written to
 * shared preferences under "wifiIpipAddressStore" with the client's application context.
 */
package app.network.ip

import app.report.ErrorManager
import app.report.ErrorReport
import com.lorveria.helper.LogManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class IpResponseHandler(val client:IpAddressClient, callback: IpAddressUpdater):Callback{
  val callback: IpAddressFetcher.IpCallback = callback

  override fun onFailure(call: Call, e: IOException) {
    LogManager.error("IpAddressApi","Something went Wrong")
    (callback as IpAddressUpdater).onIpAddressFetched(null)
  }

  override fun onResponse(call: Call, response: Response) {
    client.run {
      val body=response.body
      val context=appContext
      if(body != null && !body.equals("")){
        val ipString=if(body.toString().isEmpty()) ""
          else{
          var ip:String?=null
          try {
            // string() reads the whole body, and a body can be read only once. Only JSONException
            // is caught here, so an IOException while reading escapes and skips the updater call.
            JSONObject(body.string()).run {
              // Example: {"ip":"x"} gives "x"; a valid object without "ip" gives null and records
              // no error.
              if(this.has("ip")){
                ip=this.getString("ip")
              }
            }
          }
          catch (e:JSONException){
            // For malformed JSON the error is recorded, and ip stays null.
            ErrorManager(context).storeError(context,ErrorReport("IpAddress jsonToIp: $e"))
          }
          ip

        }

        // The updater gets the parsed ip, or null. The value is stored only when an ip was parsed.
        (callback as IpAddressUpdater).onIpAddressFetched(ipString)
        ipString?.let {
          com.lorveria.helper.SharedPrefHelper.storeString(context,"wifiIpipAddressStore",it)
        }
      }else{
        (callback as IpAddressUpdater).onIpAddressFetched(null)
      }


    }
  }
}
