/*
 * Translates between place names, short area codes, station number strings and coordinate text for
 * the listed cities and counties, using long if-else chains of string constants. A "city-county"
 * name goes into getCityCode, and the codes it returns are the keys that getStationNum and getCity
 * test, so these three methods share one code set and must be edited together when a place is
 * added or renamed. getLatLng1 and getLatLng2 work differently: they search the given name for a
 * key substring and return a comma-separated coordinate pair. Every method is static, keeps no
 * state, and reports "not found" by returning an empty string.
 */
package com.garvero.qxyts.utils;

/**
 * Has no fields, only static lookups, so it is used without an instance; every table lives inline
 * in a method body, and adding a place means adding a branch to each method that should know it.
 */
public class CityCodeUtil {
	/**  
	 * 根据"城市-区县"名称获得对应的城市编号
	  */	
	public static String getCityCode(String  latlng){
		// Starts empty so an input matching no branch, including null, comes back as "". Each test
		// calls equals on the literal rather than on the parameter, so a null argument falls
		// through to the return instead of throwing. Matching is exact and whole-string: "郑州市-市区"
		// yields "HNZZC0", while "郑州-市区" or "郑州市 - 市区" yields "". Most results are six characters,
		// "HN" followed by two characters for the city and two for the county, with "C0" ending
		// each 市区 entry; the 济源市 entry returns the four-character "HNJY".
		String cityCode = "";
		//添加城市对应代码
		//郑州市
		if("郑州市-市区".equals(latlng))
			cityCode = "HNZZC0";
		else if("郑州市-中牟县".equals(latlng))
			cityCode = "HNZZZM";
		else if("郑州市-巩义市".equals(latlng))
			cityCode = "HNZZGY";
		else if("郑州市-荥阳市".equals(latlng))
			cityCode = "HNZZXY";
		else if("郑州市-新密市".equals(latlng))
			cityCode = "HNZZXM";
		else if("郑州市-新郑市".equals(latlng))
			cityCode = "HNZZXZ";
		else if("郑州市-登封市".equals(latlng))
			cityCode = "HNZZDF";
		//开封市
		else if("开封市-市区".equals(latlng))
			cityCode = "HNKFC0";
		else if("开封市-杞县".equals(latlng))
			cityCode = "HNKFQX";
		else if("开封市-通许县".equals(latlng))
			cityCode = "HNKFTX";
		else if("开封市-尉氏县".equals(latlng))
			cityCode = "HNKFWS";	
		else if("开封市-兰考县".equals(latlng))
			cityCode = "HNKFLK";	
		else if("开封市-开封县".equals(latlng))
			cityCode = "HNKFKF";	
		//洛阳市
		else if("洛阳市-市区".equals(latlng))
			cityCode = "HNLYC0";
		else if("洛阳市-孟津县".equals(latlng))
			cityCode = "HNLYMJ";
		else if("洛阳市-新安县".equals(latlng))
			cityCode = "HNLYXA";
		else if("洛阳市-栾川县".equals(latlng))
			cityCode = "HNLYLC";
		else if("洛阳市-嵩县".equals(latlng))
			cityCode = "HNLYSX";
		else if("洛阳市-宜阳县".equals(latlng))
			cityCode = "HNLYYY";
		else if("洛阳市-洛宁县".equals(latlng))
			cityCode = "HNLYLN";
		else if("洛阳市-伊川县".equals(latlng))
			cityCode = "HNLYYC";
		else if("洛阳市-汝阳县".equals(latlng))
			cityCode = "HNLYRY";
		else if("洛阳市-偃师市".equals(latlng))
			cityCode = "HNLYYS";
		//平顶山市
		else if("平顶山市-市区".equals(latlng))
			cityCode = "HNPDC0";
		else if("平顶山市-宝丰县".equals(latlng))
			cityCode = "HNPDBF";
		else if("平顶山市-叶县".equals(latlng))
			cityCode = "HNPDYX";
		else if("平顶山市-鲁山县".equals(latlng))
			cityCode = "HNPDLS";
		else if("平顶山市-郏县".equals(latlng))
			cityCode = "HNPDJX";
		else if("平顶山市-舞钢市".equals(latlng))
			cityCode = "HNPDWG";
		else if("平顶山市-汝州市".equals(latlng))
			cityCode = "HNPDRZ";
		//安阳市
		else if("安阳市-市区".equals(latlng))
			cityCode = "HNAYC0";
		else if("安阳市-安阳县".equals(latlng))
			cityCode = "HNAYAY";
		else if("安阳市-汤阴县".equals(latlng))
			cityCode = "HNAYTY";
		else if("安阳市-滑县".equals(latlng))
			cityCode = "HNAYHX";
		else if("安阳市-内黄县".equals(latlng))
			cityCode = "HNAYNH";
		else if("安阳市-林州市".equals(latlng))
			cityCode = "HNAYLZ";
		//鹤壁市
		else if("鹤壁市-市区".equals(latlng))
			cityCode = "HNHBC0";
		else if("鹤壁市-浚县".equals(latlng))
			cityCode = "HNHBXX";
		else if("鹤壁市-淇县".equals(latlng))
			cityCode = "HNHBQX";
		//新乡市
		else if("新乡市-市区".equals(latlng))
			cityCode = "HNXXC0";
		else if("新乡市-新乡县".equals(latlng))
			cityCode = "HNXXXX";
		else if("新乡市-获嘉县".equals(latlng))
			cityCode = "HNXXHJ";
		else if("新乡市-原阳县".equals(latlng))
			cityCode = "HNXXYY";
		else if("新乡市-延津县".equals(latlng))
			cityCode = "HNXXYJ";
		else if("新乡市-封丘县".equals(latlng))
			cityCode = "HNXXFQ";
		else if("新乡市-长垣县".equals(latlng))
			cityCode = "HNXXCY";
		else if("新乡市-卫辉市".equals(latlng))
			cityCode = "HNXXWH";
		else if("新乡市-辉县市".equals(latlng))
			cityCode = "HNXXHX";	
		//焦作市
		else if("焦作市-市区".equals(latlng))
			cityCode = "HNJZC0";
		else if("焦作市-修武县".equals(latlng))
			cityCode = "HNJZXW";
		else if("焦作市-博爱县".equals(latlng))
			cityCode = "HNJZBA";
		else if("焦作市-武陟县".equals(latlng))
			cityCode = "HNJZWZ";
		else if("焦作市-温县".equals(latlng))
			cityCode = "HNJZWX";
		else if("焦作市-沁阳市".equals(latlng))
			cityCode = "HNJZQY";
		else if("焦作市-孟州市".equals(latlng))
			cityCode = "HNJZMZ";
		//濮阳市
		else if("濮阳市-市区".equals(latlng))
			cityCode = "HNPYC0";
		else if("濮阳市-清丰县".equals(latlng))
			cityCode = "HNPYQF";
		else if("濮阳市-南乐县".equals(latlng))
			cityCode = "HNPYNL";
		else if("濮阳市-范县".equals(latlng))
			cityCode = "HNPYFX";
		else if("濮阳市-台前县".equals(latlng))
			cityCode = "HNPYTQ";
		else if("濮阳市-濮阳县".equals(latlng))
			cityCode = "HNPYPY";
		//许昌市
		else if("许昌市-市区".equals(latlng))
			cityCode = "HNXCC0";
		else if("许昌市-许昌县".equals(latlng))
			cityCode = "HNXCXC";
		else if("许昌市-鄢陵县".equals(latlng))
			cityCode = "HNXCYL";
		else if("许昌市-襄城县".equals(latlng))
			cityCode = "HNXCXI";
		else if("许昌市-禹州市".equals(latlng))
			cityCode = "HNXCYZ";
		else if("许昌市-长葛市".equals(latlng))
			cityCode = "HNXCCG";
		//漯河市
		else if("漯河市-市区".equals(latlng))
			cityCode = "HNLHC0";
		else if("漯河市-舞阳县".equals(latlng))
			cityCode = "HNLHWY";
		else if("漯河市-临颍县".equals(latlng))
			cityCode = "HNLHLY";
		//三门峡市
		else if("三门峡市-市区".equals(latlng))
			cityCode = "HNSMC0";
		else if("三门峡市-陕县".equals(latlng))
			cityCode = "HNSMSX";
		else if("三门峡市-渑池县".equals(latlng))
			cityCode = "HNSMMC";
		else if("三门峡市-卢氏县".equals(latlng))
			cityCode = "HNSMLS";
		else if("三门峡市-义马市".equals(latlng))
			cityCode = "HNSMYM";
		else if("三门峡市-灵宝市".equals(latlng))
			cityCode = "HNSMLB";
		//南阳市
		else if("南阳市-市区".equals(latlng))
			cityCode = "HNNYC0";
		else if("南阳市-南召县".equals(latlng))
			cityCode = "HNNYNZ";
		else if("南阳市-方城县".equals(latlng))
			cityCode = "HNNYFC";
		else if("南阳市-西峡县".equals(latlng))
			cityCode = "HNNYXX";
		else if("南阳市-镇平县".equals(latlng))
			cityCode = "HNNYZP";
		else if("南阳市-内乡县".equals(latlng))
			cityCode = "HNNYNX";
		else if("南阳市-淅川县".equals(latlng))
			cityCode = "HNNYXC";
		else if("南阳市-社旗县".equals(latlng))
			cityCode = "HNNYSQ";
		else if("南阳市-唐河县".equals(latlng))
			cityCode = "HNNYTH";
		else if("南阳市-新野县".equals(latlng))
			cityCode = "HNNYXY";
		else if("南阳市-桐柏县".equals(latlng))
			cityCode = "HNNYTB";
		else if("南阳市-邓州市".equals(latlng))
			cityCode = "HNNYDZ";
		//商丘市
		else if("商丘市-市区".equals(latlng))
			cityCode = "HNSQC0";
		else if("商丘市-民权县".equals(latlng))
			cityCode = "HNSQMQ";
		else if("商丘市-睢县".equals(latlng))
			cityCode = "HNSQSX";
		else if("商丘市-宁陵县".equals(latlng))
			cityCode = "HNSQNL";
		else if("商丘市-柘城县".equals(latlng))
			cityCode = "HNSQZC";
		else if("商丘市-虞城县".equals(latlng))
			cityCode = "HNSQYU";
		else if("商丘市-夏邑县".equals(latlng))
			cityCode = "HNSQXY";
		else if("商丘市-永城市".equals(latlng))
			cityCode = "HNSQYC";
		//信阳市
		else if("信阳市-市区".equals(latlng))
			cityCode = "HNXYC0";
		else if("信阳市-罗山县".equals(latlng))
			cityCode = "HNXYLS";
		else if("信阳市-光山县".equals(latlng))
			cityCode = "HNXYGU";
		else if("信阳市-新县".equals(latlng))
			cityCode = "HNXYXX";
		else if("信阳市-商城县".equals(latlng))
			cityCode = "HNXYSC";
		else if("信阳市-固始县".equals(latlng))
			cityCode = "HNXYGS";
		else if("信阳市-潢川县".equals(latlng))
			cityCode = "HNXYHC";
		else if("信阳市-淮滨县".equals(latlng))
			cityCode = "HNXYHB";
		else if("信阳市-息县".equals(latlng))
			cityCode = "HNXYXI";
		//周口市
		else if("周口市-市区".equals(latlng))
			cityCode = "HNZKC0";
		else if("周口市-扶沟县".equals(latlng))
			cityCode = "HNZKFG";
		else if("周口市-西华县".equals(latlng))
			cityCode = "HNZKXH";
		else if("周口市-商水县".equals(latlng))
			cityCode = "HNZKSS";
		else if("周口市-沈丘县".equals(latlng))
			cityCode = "HNZKSQ";
		else if("周口市-郸城县".equals(latlng))
			cityCode = "HNZKDC";
		else if("周口市-淮阳县".equals(latlng))
			cityCode = "HNZKHY";
		else if("周口市-太康县".equals(latlng))
			cityCode = "HNZKTK";
		else if("周口市-鹿邑县".equals(latlng))
			cityCode = "HNZKLY";
		else if("周口市-项城市".equals(latlng))
			cityCode = "HNZKXC";
		//驻马店市
		else if("驻马店市-市区".equals(latlng))
			cityCode = "HNZMC0";
		else if("驻马店市-西平县".equals(latlng))
			cityCode = "HNZMXP";
		else if("驻马店市-上蔡县".equals(latlng))
			cityCode = "HNZMSC";
		else if("驻马店市-平舆县".equals(latlng))
			cityCode = "HNZMPY";
		else if("驻马店市-正阳县".equals(latlng))
			cityCode = "HNZMZY";
		else if("驻马店市-确山县".equals(latlng))
			cityCode = "HNZMQS";
		else if("驻马店市-泌阳县".equals(latlng))
			cityCode = "HNZMBY";
		else if("驻马店市-汝南县".equals(latlng))
			cityCode = "HNZMRN";
		else if("驻马店市-遂平县".equals(latlng))
			cityCode = "HNZMSP";
		else if("驻马店市-新蔡县".equals(latlng))
			cityCode = "HNZMXC";
		//济源市
		else if("济源市-市区".equals(latlng))
			cityCode = "HNJY";
		// Since every key is distinct, branch order does not change the result, only how many
		// comparisons run. A caller should check for "" before passing the code on, because
		// getStationNum and getCity also answer "" for it and the failure would otherwise surface
		// later.
		return cityCode;
	}
	/**
	 * Maps an area code to a station number string by comparing it against each code literal in
	 * turn. Several codes share one station: "HNAYC0" and "HNAYAY" both give "53898", and the 新乡,
	 * 许昌 and 三门峡 市区 codes are likewise combined with the county code listed right after them.
	 * "HNKFC0" and "HNKFKF" both give "57091", "HNPYC0" and "HNPYPY" both give "54900", and
	 * "HNSMMC" and "HNSMYM" both give "57063". Because of this the mapping cannot be reversed to
	 * recover a unique code.
	 */
	public static String getStationNum(String latlng) {
		// Stays "" for an unknown or null code, the same convention as getCityCode. Results are
		// kept as strings, so nothing is parsed or range-checked here.
		String stationNum = "";
		//zhengzhou
		if("HNZZC0".equals(latlng))
			stationNum = "57083";
		else if("HNZZZM".equals(latlng))
			stationNum = "57090";
		else if("HNZZGY".equals(latlng))
			stationNum = "57080";
		else if("HNZZXY".equals(latlng))
			stationNum = "57081";
		else if("HNZZXM".equals(latlng))
			stationNum = "57085";
		else if("HNZZXZ".equals(latlng))
			stationNum = "57086";
		else if("HNZZDF".equals(latlng))
			stationNum = "57082";
		//kaifeng
		else if("HNKFC0".equals(latlng))
			stationNum = "57091";
		else if("HNKFQX".equals(latlng))
			stationNum = "57096";
		else if("HNKFTX".equals(latlng))
			stationNum = "57191";
		else if("HNKFWS".equals(latlng))
			stationNum = "57094";	
		else if("HNKFLK".equals(latlng))
			stationNum = "57093";	
		else if("HNKFKF".equals(latlng))
			stationNum = "57091";	
		//luoyang
		else if("HNLYC0".equals(latlng))
			stationNum = "57073";
		else if("HNLYMJ".equals(latlng))
			stationNum = "57071";
		else if("HNLYXA".equals(latlng))
			stationNum = "57070";
		else if("HNLYLC".equals(latlng))
			stationNum = "57077";
		else if("HNLYSX".equals(latlng))
			stationNum = "57162";
		else if("HNLYYY".equals(latlng))
			stationNum = "57065";
		else if("HNLYLN".equals(latlng))
			stationNum = "57066";
		else if("HNLYYC".equals(latlng))
			stationNum = "57074";
		else if("HNLYRY".equals(latlng))
			stationNum = "57078";
		else if("HNLYYS".equals(latlng))
			stationNum = "57076";
		//ping ding shan
		else if("HNPDC0".equals(latlng))
			stationNum = "57171";
		else if("HNPDBF".equals(latlng))
			stationNum = "57181";
		else if("HNPDYX".equals(latlng))
			stationNum = "57184";
		else if("HNPDLS".equals(latlng))
			stationNum = "57173";
		else if("HNPDJX".equals(latlng))
			stationNum = "57180";
		else if("HNPDWG".equals(latlng))
			stationNum = "57177";
		else if("HNPDRZ".equals(latlng))
			stationNum = "57075";
		//安阳市
		else if("HNAYC0".equals(latlng) || "HNAYAY".equals(latlng))
			stationNum = "53898";
		else if("HNAYTY".equals(latlng))
			stationNum = "53991";
		else if("HNAYHX".equals(latlng))
			stationNum = "53995";
		else if("HNAYNH".equals(latlng))
			stationNum = "53993";
		else if("HNAYLZ".equals(latlng))
			stationNum = "53889";
		//鹤壁市
		else if("HNHBC0".equals(latlng))
			stationNum = "53990";
		else if("HNHBXX".equals(latlng))
			stationNum = "53992";
		else if("HNHBQX".equals(latlng))
			stationNum = "53974";
		//新乡市
		else if("HNXXC0".equals(latlng) || "HNXXXX".equals(latlng))
			stationNum = "53986";
		else if("HNXXHJ".equals(latlng))
			stationNum = "53988";
		else if("HNXXYY".equals(latlng))
			stationNum = "53989";
		else if("HNXXYJ".equals(latlng))
			stationNum = "53997";
		else if("HNXXFQ".equals(latlng))
			stationNum = "53983";
		else if("HNXXCY".equals(latlng))
			stationNum = "53998";
		else if("HNXXWH".equals(latlng))
			stationNum = "53994";
		else if("HNXXHX".equals(latlng))
			stationNum = "53985";	
		//焦作市
		else if("HNJZC0".equals(latlng))
			stationNum = "53982";
		else if("HNJZXW".equals(latlng))
			stationNum = "53984";
		else if("HNJZBA".equals(latlng))
			stationNum = "53979";
		else if("HNJZWZ".equals(latlng))
			stationNum = "53987";
		else if("HNJZWX".equals(latlng))
			stationNum = "57079";
		else if("HNJZQY".equals(latlng))
			stationNum = "53972";
		else if("HNJZMZ".equals(latlng))
			stationNum = "57072";
		//濮阳市
		else if("HNPYC0".equals(latlng))
			stationNum = "54900";
		else if("HNPYQF".equals(latlng))
			stationNum = "54902";
		else if("HNPYNL".equals(latlng))
			stationNum = "54901";
		else if("HNPYFX".equals(latlng))
			stationNum = "54903";
		else if("HNPYTQ".equals(latlng))
			stationNum = "54817";
		else if("HNPYPY".equals(latlng))
			stationNum = "54900";
		//许昌市
		else if("HNXCC0".equals(latlng) || "HNXCXC".equals(latlng))
			stationNum = "57089";
		else if("HNXCYL".equals(latlng))
			stationNum = "57095";
		else if("HNXCXI".equals(latlng))
			stationNum = "57182";
		else if("HNXCYZ".equals(latlng))
			stationNum = "57088";
		else if("HNXCCG".equals(latlng))
			stationNum = "57087";
		//漯河市
		else if("HNLHC0".equals(latlng))
			stationNum = "57186";
		else if("HNLHWY".equals(latlng))
			stationNum = "57185";
		else if("HNLHLY".equals(latlng))
			stationNum = "57183";
		//三门峡市
		else if("HNSMC0".equals(latlng) || "HNSMSX".equals(latlng))
			stationNum = "57051";
		else if("HNSMMC".equals(latlng))
			stationNum = "57063";
		else if("HNSMLS".equals(latlng))
			stationNum = "57067";
		else if("HNSMYM".equals(latlng))
			stationNum = "57063";
		else if("HNSMLB".equals(latlng))
			stationNum = "57056";
		//南阳市
		else if("HNNYC0".equals(latlng))
			stationNum = "57178";
		else if("HNNYNZ".equals(latlng))
			stationNum = "57176";
		else if("HNNYFC".equals(latlng))
			stationNum = "57179";
		else if("HNNYXX".equals(latlng))
			stationNum = "57156";
		else if("HNNYZP".equals(latlng))
			stationNum = "57175";
		else if("HNNYNX".equals(latlng))
			stationNum = "57169";
		else if("HNNYXC".equals(latlng))
			stationNum = "57261";
		else if("HNNYSQ".equals(latlng))
			stationNum = "57187";
		else if("HNNYTH".equals(latlng))
			stationNum = "57273";
		else if("HNNYXY".equals(latlng))
			stationNum = "57271";
		else if("HNNYTB".equals(latlng))
			stationNum = "57285";
		else if("HNNYDZ".equals(latlng))
			stationNum = "57274";
		//商丘市
		else if("HNSQC0".equals(latlng))
			stationNum = "58005";
		else if("HNSQMQ".equals(latlng))
			stationNum = "58004";
		else if("HNSQSX".equals(latlng))
			stationNum = "58001";
		else if("HNSQNL".equals(latlng))
			stationNum = "58008";
		else if("HNSQZC".equals(latlng))
			stationNum = "58007";
		else if("HNSQYU".equals(latlng))
			stationNum = "58006";
		else if("HNSQXY".equals(latlng))
			stationNum = "58017";
		else if("HNSQYC".equals(latlng))
			stationNum = "58111";
		//信阳市
		else if("HNXYC0".equals(latlng))
			stationNum = "57297";
		else if("HNXYLS".equals(latlng))
			stationNum = "57298";
		else if("HNXYGU".equals(latlng))
			stationNum = "57299";
		else if("HNXYXX".equals(latlng))
			stationNum = "57396";
		else if("HNXYSC".equals(latlng))
			stationNum = "58301";
		else if("HNXYGS".equals(latlng))
			stationNum = "58208";
		else if("HNXYHC".equals(latlng))
			stationNum = "58207";
		else if("HNXYHB".equals(latlng))
			stationNum = "58205";
		else if("HNXYXI".equals(latlng))
			stationNum = "57296";
		//周口市
		else if("HNZKC0".equals(latlng))
			stationNum = "57195";
		else if("HNZKFG".equals(latlng))
			stationNum = "57098";
		else if("HNZKXH".equals(latlng))
			stationNum = "57193";
		else if("HNZKSS".equals(latlng))
			stationNum = "57198";
		else if("HNZKSQ".equals(latlng))
			stationNum = "HNZKSQ";
		else if("HNZKDC".equals(latlng))
			stationNum = "58100";
		else if("HNZKHY".equals(latlng))
			stationNum = "57192";
		else if("HNZKTK".equals(latlng))
			stationNum = "57099";
		else if("HNZKLY".equals(latlng))
			stationNum = "58101";
		else if("HNZKXC".equals(latlng))
			stationNum = "57196";
		//驻马店市
		else if("HNZMC0".equals(latlng))
			stationNum = "57290";
		else if("HNZMXP".equals(latlng))
			stationNum = "57188";
		else if("HNZMSC".equals(latlng))
			stationNum = "57194";
		else if("HNZMPY".equals(latlng))
			stationNum = "57292";
		else if("HNZMZY".equals(latlng))
			stationNum = "57295";
		else if("HNZMQS".equals(latlng))
			stationNum = "57294";
		else if("HNZMBY".equals(latlng))
			stationNum = "57281";
		else if("HNZMRN".equals(latlng))
			stationNum = "57197";
		else if("HNZMSP".equals(latlng))
			stationNum = "57189";
		else if("HNZMXC".equals(latlng))
			stationNum = "57293";
		//济源市
		else if("HNJY".equals(latlng))
			stationNum = "53978";
		// Returns text, not an int; a caller needing a number must parse it itself and handle the
		// "" case first, since parsing an empty string fails.
		return stationNum;
	}
	
	/**
	 * Gives a coordinate pair for a name by substring search, so "郑州", "郑州市" and "郑州市-市区" all
	 * return "34.7045,113.6974". Only nine keys are present, and any name containing none of them
	 * returns "". Because matching is by containment, a county name that includes its city's key
	 * gets the city's pair: "濮阳县" contains "濮阳" and returns "35.77583,114.94472". The values are
	 * separate from getLatLng2's and differ for the same city; 郑州 gives "34.7166,113.6500" there.
	 */
	public static String getLatLng1(String city) {
		// This empty default is what the caller gets for an empty input or a name containing none
		// of the keys.
		String latlng = "";
		// contains is called on the argument, so a null city throws NullPointerException instead
		// of returning "". Branches run top to bottom and the first key found in the name wins.
		// None of the nine keys contains another, so today order only decides which pair a name
		// holding two city keys receives; a new key that contains, or is contained in, an existing
		// one would make order significant.
		if(city.contains("郑州"))
			latlng = "34.7045,113.6974";
		else if (city.contains("商丘")) 
			latlng = "34.4127,115.6322";
		else if (city.contains("平顶山"))
			latlng = "33.76972,113.12";
		else if (city.contains("南阳"))
			latlng = "33.0207,112.4929";
		else if (city.contains("濮阳"))
			latlng = "35.77583,114.94472";
		else if (city.contains("驻马店"))
			latlng = "33.0093,114.0198";
		else if (city.contains("洛阳"))
			latlng = "34.5620,112.4493";
		else if (city.contains("三门峡"))
			latlng = "34.6790,111.1296";
		else if (city.contains("信阳"))	
			latlng = "32.07167,114.07639";
		// The pair is latitude, a comma with no space, then longitude, and the number of decimals
		// varies by entry, from two ("113.12") to five, so callers splitting on the comma should
		// not assume a fixed width.
		return latlng;
	}

	/**
	 * Turns an area code back into a display name. For a 市区 code it returns the city name, and for
	 * a county code only the county name without its city: "HNZZC0" gives "郑州市", "HNZZZM" gives
	 * "中牟县". City names are not uniform: "HNPDC0", "HNSMC0" and "HNZMC0" give "平顶山", "三门峡" and
	 * "驻马店" without the trailing 市, which matters to anything comparing these names exactly rather
	 * than by substring.
	 */
	public static String getCity(String latlng) {
		// Unknown or null codes leave this "", since each test calls equals on the literal and
		// never on the argument.
		String city = "";
		//郑州市
		if("HNZZC0".equals(latlng))
			city = "郑州市";
		else if("HNZZZM".equals(latlng))
			city = "中牟县";
		else if("HNZZGY".equals(latlng))
			city = "巩义市";
		else if("HNZZXY".equals(latlng))
			city = "荥阳市";
		else if("HNZZXM".equals(latlng))
			city = "新密市";
		else if("HNZZXZ".equals(latlng))
			city = "新郑市";
		else if("HNZZDF".equals(latlng))
			city = "登封市";
		//开封市
		else if("HNKFC0".equals(latlng))
			city = "开封市";
		else if("HNKFQX".equals(latlng))
			city = "杞县";
		else if("HNKFTX".equals(latlng))
			city = "通许县";
		else if("HNKFWS".equals(latlng))
			city = "尉氏县";	
		else if("HNKFLK".equals(latlng))
			city = "兰考县";	
		else if("HNKFKF".equals(latlng))
			city = "开封县";	
		//洛阳市
		else if("HNLYC0".equals(latlng))
			city = "洛阳市";
		else if("HNLYMJ".equals(latlng))
			city = "孟津县";
		else if("HNLYXA".equals(latlng))
			city = "新安县";
		else if("HNLYLC".equals(latlng))
			city = "栾川县";
		else if("HNLYSX".equals(latlng))
			city = "嵩县";
		else if("HNLYYY".equals(latlng))
			city = "宜阳县";
		else if("HNLYLN".equals(latlng))
			city = "洛宁县";
		else if("HNLYYC".equals(latlng))
			city = "伊川县";
		else if("HNLYRY".equals(latlng))
			city = "汝阳县";
		else if("HNLYYS".equals(latlng))
			city = "偃师市";
		//平顶山市
		else if("HNPDC0".equals(latlng))
			city = "平顶山";
		else if("HNPDBF".equals(latlng))
			city = "宝丰县";
		else if("HNPDYX".equals(latlng))
			city = "叶县";
		else if("HNPDLS".equals(latlng))
			city = "鲁山县";
		else if("HNPDJX".equals(latlng))
			city = "郏县";
		else if("HNPDWG".equals(latlng))
			city = "舞钢市";
		else if("HNPDRZ".equals(latlng))
			city = "汝州市";
		//安阳市
		else if("HNAYC0".equals(latlng))
			city = "安阳市";
		else if("HNAYAY".equals(latlng))
			city = "安阳县";
		else if("HNAYTY".equals(latlng))
			city = "汤阴县";
		else if("HNAYHX".equals(latlng))
			city = "滑县";
		else if("HNAYNH".equals(latlng))
			city = "内黄县";
		else if("HNAYLZ".equals(latlng))
			city = "林州市";
		//鹤壁市
		else if("HNHBC0".equals(latlng))
			city = "鹤壁市";
		else if("HNHBXX".equals(latlng))
			city = "浚县";
		else if("HNHBQX".equals(latlng))
			city = "淇县";
		//新乡市
		else if("HNXXC0".equals(latlng))
			city = "新乡市";
		else if("HNXXXX".equals(latlng))
			city = "新乡县";
		else if("HNXXHJ".equals(latlng))
			city = "获嘉县";
		else if("HNXXYY".equals(latlng))
			city = "原阳县";
		else if("HNXXYJ".equals(latlng))
			city = "延津县";
		else if("HNXXFQ".equals(latlng))
			city = "封丘县";
		else if("HNXXCY".equals(latlng))
			city = "长垣县";
		else if("HNXXWH".equals(latlng))
			city = "卫辉市";
		else if("HNXXHX".equals(latlng))
			city = "辉县市";	
		//焦作市
		else if("HNJZC0".equals(latlng))
			city = "焦作市";
		else if("HNJZXW".equals(latlng))
			city = "修武县";
		else if("HNJZBA".equals(latlng))
			city = "博爱县";
		else if("HNJZWZ".equals(latlng))
			city = "武陟县";
		else if("HNJZWX".equals(latlng))
			city = "温县";
		else if("HNJZQY".equals(latlng))
			city = "沁阳市";
		else if("HNJZMZ".equals(latlng))
			city = "孟州市";
		//濮阳市
		else if("HNPYC0".equals(latlng))
			city = "濮阳市";
		else if("HNPYQF".equals(latlng))
			city = "清丰县";
		else if("HNPYNL".equals(latlng))
			city = "南乐县";
		else if("HNPYFX".equals(latlng))
			city = "范县";
		else if("HNPYTQ".equals(latlng))
			city = "台前县";
		else if("HNPYPY".equals(latlng))
			city = "濮阳县";
		//许昌市
		else if("HNXCC0".equals(latlng))
			city = "许昌市";
		else if("HNXCXC".equals(latlng))
			city = "许昌县";
		else if("HNXCYL".equals(latlng))
			city = "鄢陵县";
		else if("HNXCXI".equals(latlng))
			city = "襄城县";
		else if("HNXCYZ".equals(latlng))
			city = "禹州市";
		else if("HNXCCG".equals(latlng))
			city = "长葛市";
		//漯河市
		else if("HNLHC0".equals(latlng))
			city = "漯河市";
		else if("HNLHWY".equals(latlng))
			city = "舞阳县";
		else if("HNLHLY".equals(latlng))
			city = "临颍县";
		//三门峡市
		else if("HNSMC0".equals(latlng))
			city = "三门峡";
		else if("HNSMSX".equals(latlng))
			city = "陕县";
		else if("HNSMMC".equals(latlng))
			city = "渑池县";
		else if("HNSMLS".equals(latlng))
			city = "卢氏县";
		else if("HNSMYM".equals(latlng))
			city = "义马市";
		else if("HNSMLB".equals(latlng))
			city = "灵宝市";
		//南阳市
		else if("HNNYC0".equals(latlng))
			city = "南阳市";
		else if("HNNYNZ".equals(latlng))
			city = "南召县";
		else if("HNNYFC".equals(latlng))
			city = "方城县";
		else if("HNNYXX".equals(latlng))
			city = "西峡县";
		else if("HNNYZP".equals(latlng))
			city = "镇平县";
		else if("HNNYNX".equals(latlng))
			city = "内乡县";
		else if("HNNYXC".equals(latlng))
			city = "淅川县";
		else if("HNNYSQ".equals(latlng))
			city = "社旗县";
		else if("HNNYTH".equals(latlng))
			city = "唐河县";
		else if("HNNYXY".equals(latlng))
			city = "新野县";
		else if("HNNYTB".equals(latlng))
			city = "桐柏县";
		else if("HNNYDZ".equals(latlng))
			city = "邓州市";
		//商丘市
		else if("HNSQC0".equals(latlng))
			city = "商丘市";
		else if("HNSQMQ".equals(latlng))
			city = "民权县";
		else if("HNSQSX".equals(latlng))
			city = "睢县";
		else if("HNSQNL".equals(latlng))
			city = "宁陵县";
		else if("HNSQZC".equals(latlng))
			city = "柘城县";
		else if("HNSQYU".equals(latlng))
			city = "虞城县";
		else if("HNSQXY".equals(latlng))
			city = "夏邑县";
		else if("HNSQYC".equals(latlng))
			city = "永城市";
		//信阳市
		else if("HNXYC0".equals(latlng))
			city = "信阳市";
		else if("HNXYLS".equals(latlng))
			city = "罗山县";
		else if("HNXYGU".equals(latlng))
			city = "光山县";
		else if("HNXYXX".equals(latlng))
			city = "新县";
		else if("HNXYSC".equals(latlng))
			city = "商城县";
		else if("HNXYGS".equals(latlng))
			city = "固始县";
		else if("HNXYHC".equals(latlng))
			city = "潢川县";
		else if("HNXYHB".equals(latlng))
			city = "淮滨县";
		else if("HNXYXI".equals(latlng))
			city = "息县";
		//周口市
		else if("HNZKC0".equals(latlng))
			city = "周口市";
		else if("HNZKFG".equals(latlng))
			city = "扶沟县";
		else if("HNZKXH".equals(latlng))
			city = "西华县";
		else if("HNZKSS".equals(latlng))
			city = "商水县";
		else if("HNZKSQ".equals(latlng))
			city = "沈丘县";
		else if("HNZKDC".equals(latlng))
			city = "郸城县";
		else if("HNZKHY".equals(latlng))
			city = "淮阳县";
		else if("HNZKTK".equals(latlng))
			city = "太康县";
		else if("HNZKLY".equals(latlng))
			city = "鹿邑县";
		else if("HNZKXC".equals(latlng))
			city = "项城市";
		//驻马店市
		else if("HNZMC0".equals(latlng))
			city = "驻马店";
		else if("HNZMXP".equals(latlng))
			city = "西平县";
		else if("HNZMSC".equals(latlng))
			city = "上蔡县";
		else if("HNZMPY".equals(latlng))
			city = "平舆县";
		else if("HNZMZY".equals(latlng))
			city = "正阳县";
		else if("HNZMQS".equals(latlng))
			city = "确山县";
		else if("HNZMBY".equals(latlng))
			city = "泌阳县";
		else if("HNZMRN".equals(latlng))
			city = "汝南县";
		else if("HNZMSP".equals(latlng))
			city = "遂平县";
		else if("HNZMXC".equals(latlng))
			city = "新蔡县";
		//济源市
		else if("HNJY".equals(latlng))
			city = "济源市";
		// A name returned here can be searched by getLatLng2, which matches by substring: "安阳县"
		// from "HNAYAY" contains "安阳" and so receives the 安阳 city pair, not a county-specific one;
		// "新乡县" likewise receives the 新乡 pair.
		return city;
	}
	
	/**
	 * Holds a larger coordinate table covering city and county names, plus keys such as "嵩山" and
	 * "鸡公山" that getCity never returns, again chosen by substring. Names like "郑州市" and "中牟县", the
	 * form getCity produces, find their entries, and a name containing no key returns "". Values
	 * differ from getLatLng1 for the same cities, so swapping one method for the other changes the
	 * coordinates callers receive.
	 */
	public static String getLatLng2(String city) {
		// "" is what comes back for an empty input or a name containing no key; callers should
		// treat it as "no coordinates" rather than parse it.
		String latlng = "";
		// The argument must not be null, because contains is invoked on it. The first key
		// contained in the name wins, so order matters: "辉县市" reaches the "辉县" branch, and "新郑市"
		// passes the earlier "郑州" test only because it does not contain "郑州". A short key inserted
		// above a longer key that contains it would capture names meant for the longer one, so
		// check such overlaps whenever an entry is added or moved.
		if(city.contains("郑州"))
			latlng = "34.7166,113.6500";
		else if (city.contains("新郑"))
			latlng = "34.4166,113.7000";
		else if (city.contains("中牟"))
			latlng = "34.7166,114.0666";
		else if (city.contains("荥阳"))
			latlng = "34.8000,113.4330";
		else if (city.contains("登封"))
			latlng = "34.4667,112.9770";
		else if (city.contains("嵩山"))
			latlng = "34.4922,113.0503";
		else if (city.contains("新密"))
			latlng = "34.5166,113.3830";
		else if (city.contains("巩义"))
			latlng = "34.7333,112.9670";
		else if (city.contains("安阳"))
			latlng = "36.0544,114.1389";
		else if (city.contains("林州"))
			latlng = "36.0583,113.8744";
		else if (city.contains("汤阴"))
			latlng = "35.9164,114.3253";
		else if (city.contains("内黄"))
			latlng = "35.9425,114.9100";
		else if (city.contains("滑县"))
			latlng = "35.5833,114.5000";
		else if (city.contains("鹤壁"))
			latlng = "35.7150,114.3164";
		else if (city.contains("浚县"))
			latlng = "35.6589,114.5183";
		else if (city.contains("淇县"))
			latlng = "35.6106,114.2100";
		else if (city.contains("焦作"))
			latlng = "35.2408,113.2664";
		else if (city.contains("博爱"))
			latlng = "35.1547,113.0783";
		else if (city.contains("沁阳"))
			latlng = "35.0975,112.9275";
		else if (city.contains("修武"))
			latlng = "35.2267,113.4619";
		else if (city.contains("武陟"))
			latlng = "35.1166,113.3666";
		else if (city.contains("孟州"))
			latlng = "34.9139,112.7564";
		else if (city.contains("温县"))
			latlng = "34.9506,113.0406";
		else if (city.contains("开封"))
			latlng = "34.80206,114.29480";
		else if (city.contains("尉氏"))
			latlng = "34.4050,114.2250";
		else if (city.contains("杞县"))
			latlng = "34.5406,114.7819";
		else if (city.contains("通许"))
			latlng = "34.4842,114.4661";
		else if (city.contains("兰考"))
			latlng = "34.8414,114.8250";
		else if (city.contains("嵩县"))
			latlng = "34.1311,112.0800";
		else if (city.contains("汝阳"))
			latlng = "34.1500,112.4666";
		else if (city.contains("孟津"))
			latlng = "34.8333,112.4530";
		else if (city.contains("新安"))
			latlng = "34.7166,112.1500";
		else if (city.contains("伊川"))
			latlng = "34.4166,112.4166";
		else if (city.contains("宜阳"))
			latlng = "34.5000,112.1833";
		else if (city.contains("洛宁"))
			latlng = "34.3833,111.6666";
		else if (city.contains("偃师"))
			latlng = "34.7400,112.7850";
		else if (city.contains("栾川"))
			latlng = "33.7876,111.6400";
		else if (city.contains("漯河"))
			latlng = "33.6025,114.0561";
		else if (city.contains("临颍"))
			latlng = "33.8166,113.9500";
		else if (city.contains("舞阳"))
			latlng = "33.4600,113.5889";
		else if (city.contains("南阳"))
			latlng = "33.1006,112.4869";
		else if (city.contains("社旗"))
			latlng = "33.0756,112.9281";
		else if (city.contains("镇平"))
			latlng = "33.0500,112.2333";
		else if (city.contains("方城"))
			latlng = "33.2833,113.0000";
		else if (city.contains("淅川"))
			latlng = "33.1306,111.5158";
		else if (city.contains("新野"))
			latlng = "32.5500,112.3830";
		else if (city.contains("唐河"))
			latlng = "32.6833,112.8500";
		else if (city.contains("桐柏"))
			latlng = "32.3666,113.3833";
		else if (city.contains("西峡"))
			latlng = "33.3000,111.5000";
		else if (city.contains("内乡"))
			latlng = "33.0500,111.8666";
		else if (city.contains("南召"))
			latlng = "33.4833,112.4333";
		else if (city.contains("邓州"))
			latlng = "32.70001,111.98336";
		else if (city.contains("平顶山"))
			latlng = "33.7667,113.1167";
		else if (city.contains("郏县"))
			latlng = "33.9797,113.1953";
		else if (city.contains("宝丰"))
			latlng = "33.8833,113.0500";
		else if (city.contains("舞钢"))
			latlng = "33.3417,113.5372";
		else if (city.contains("鲁山"))
			latlng = "33.7642,112.8867";
		else if (city.contains("叶县"))
			latlng = "33.63304,113.29999";
		else if (city.contains("汝州"))
			latlng = "34.1594,112.8747";
		else if (city.contains("濮阳"))
			latlng = "35.7000,115.0166";
		else if (city.contains("南乐"))
			latlng = "36.0766,115.2030";
		else if (city.contains("清丰"))
			latlng = "35.9166,115.1500";
		else if (city.contains("范县"))
			latlng = "35.8500,115.4830";
		else if (city.contains("台前"))
			latlng = "35.9833,115.8666";
		else if (city.contains("三门峡"))
			latlng = "34.8000,111.2000";
		else if (city.contains("灵宝"))
			latlng = "34.5166,110.9000";
		else if (city.contains("渑池"))
			latlng = "34.7666,111.7670";
		else if (city.contains("卢氏"))
			latlng = "34.0430,111.0400";
		else if (city.contains("商丘"))
			latlng = "34.4372,115.5353";
		else if (city.contains("睢县"))
			latlng = "34.4333,115.1000";
		else if (city.contains("民权"))
			latlng = "34.6500,115.1500";
		else if (city.contains("虞城"))
			latlng = "34.4000,115.8833";
		else if (city.contains("柘城"))
			latlng = "34.0666,115.3000";
		else if (city.contains("宁陵"))
			latlng = "34.4666,115.3333";
		else if (city.contains("夏邑"))
			latlng = "34.2500,116.1333";
		else if (city.contains("永城"))
			latlng = "33.9333,116.3833";
		else if (city.contains("新乡"))
			latlng = "35.3167,113.8833";
		else if (city.contains("延津"))
			latlng = "35.1344,114.1894";
		else if (city.contains("卫辉"))
			latlng = "35.3900,114.0717";
		else if (city.contains("辉县"))
			latlng = "35.49362,113.81252";
		else if (city.contains("获嘉"))
			latlng = "35.2678,113.6747";
		else if (city.contains("原阳"))
			latlng = "35.06271,113.96932";
		else if (city.contains("封丘"))
			latlng = "35.0269,114.4117";
		else if (city.contains("长垣"))
			latlng = "35.2000,114.6666";
		else if (city.contains("信阳"))
			latlng = "32.1333,114.0500";
		else if (city.contains("淮滨"))
			latlng = "32.4656,115.4236";
		else if (city.contains("商城"))
			latlng = "31.8231,115.3911";
		else if (city.contains("鸡公山"))
			latlng = "31.8006,114.0744";
		else if (city.contains("新县"))
			latlng = "31.6356,114.8678";
		else if (city.contains("息县"))
			latlng = "32.3558,114.7236";
		else if (city.contains("罗山"))
			latlng = "32.2075,114.5383";
		else if (city.contains("光山"))
			latlng = "32.0056,114.8864";
		else if (city.contains("潢川"))
			latlng = "32.1603,115.0469";
		else if (city.contains("固始"))
			latlng = "32.1666,115.6666";
		else if (city.contains("许昌"))
			latlng = "34.06829,113.90422";
		else if (city.contains("襄城"))
			latlng = "33.8556,113.5072";
		else if (city.contains("鄢陵"))
			latlng = "34.1139,114.1575";
		else if (city.contains("长葛"))
			latlng = "34.26536,113.73393";
		else if (city.contains("禹州"))
			latlng = "34.17019,113.49473";
		else if (city.contains("扶沟"))
			latlng = "34.0825,114.4103";
		else if (city.contains("太康"))
			latlng = "34.0744,114.8497";
		else if (city.contains("商水"))
			latlng = "33.5381,114.6128";
		else if (city.contains("泛区"))
			latlng = "33.67763,114.52054";
		else if (city.contains("淮阳"))
			latlng = "33.7342,114.8569";
		else if (city.contains("西华"))
			latlng = "33.7833,114.5166";
		else if (city.contains("川汇"))
			latlng = "33.6117,114.6317";
		else if (city.contains("项城"))
			latlng = "33.4608,114.8625";
		else if (city.contains("郸城"))
			latlng = "33.6519,115.1692";
		else if (city.contains("沈丘"))
			latlng = "33.3994,115.0528";
		else if (city.contains("鹿邑"))
			latlng = "33.8833,115.4833";
		else if (city.contains("驻马店"))
			latlng = "32.94042,113.91313";
		else if (city.contains("平舆"))
			latlng = "32.89988,114.62104";
		else if (city.contains("确山"))
			latlng = "32.8000,114.0333";
		else if (city.contains("正阳"))
			latlng = "32.61646,114.35543";
		else if (city.contains("汝南"))
			latlng = "32.95878,114.35276";
		else if (city.contains("上蔡"))
			latlng = "33.27154,114.30694";
		else if (city.contains("西平"))
			latlng = "33.3586,114.0286";
		else if (city.contains("遂平"))
			latlng = "33.1500,113.9833";
		else if (city.contains("新蔡"))
			latlng = "32.7369,114.9753";
		else if (city.contains("泌阳"))
			latlng = "32.7167,113.3000";
		else if (city.contains("济源"))
			latlng = "35.0870,112.6300";
		// Coordinates come back as text with latitude first and precision varying by entry, for
		// example "33.63304,113.29999" for 叶县 against "33.7642,112.8867" for 鲁山.
		return latlng;
	}
}
