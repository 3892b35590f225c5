/*
 * Two-step strategy contract: send a request, then adapt the returned data.
 */
package net.cyvofen.familydoctor.gov.strategy.file

interface FileStrategy {

    //请求，根据传递进来的策略去做请求，
    fun request()

    //收到回调，根据传递进来的策略去适配数据，
    fun afterRecAdapter()


}
