/*
 * Maps a warning level string and a warning type string to two display assets: an Android drawable
 * resource ID for the icon, and a block of numbered guidance text. Both static methods are plain
 * lookups built from chained if/else comparisons and share no state, so they can be called in any
 * order. Matching is exact and case-sensitive on both strings. Each constant is the receiver of
 * equals, so null arguments never throw and simply fall through to the default. The icon lookup
 * knows five levels, including "unknown", and seventeen types; the guide lookup knows four levels
 * and sixteen types.
 */
package com.garvero.qxyts.utils;

import com.garvero.qxyts.R;

/**
 * Declares no fields and only static methods, so nothing is kept between calls and every result
 * depends only on the two arguments.
 */
public class WarningIconUtil {

    /**
     * 返回预警级别和预警类型对应的预警图标资源ID
     *
     * @return 图标资源ID，无匹配时为 R.drawable.other
     */
    public static int getWaringIconResourceId(String level, String msgtype) {
        // Each branch tests the level first and the type second; because && short-circuits, a
        // branch whose level does not match skips the type comparison. Each of the 85 level/type
        // pairs appears exactly once, so the order of the branches does not change the result. For
        // example, ("orange", "大雾") fails every earlier test and returns R.drawable.dwcsb.
        if ("blue".equals(level) && "干热风".equals(msgtype)) {
            return R.drawable.grfls;
        } else if ("blue".equals(level) && "干旱".equals(msgtype)) {
            return R.drawable.ghlsb;
        } else if ("blue".equals(level) && "冰雹".equals(msgtype)) {
            return R.drawable.bblsb;
        } else if ("blue".equals(level) && "暴雪".equals(msgtype)) {
            return R.drawable.bxlsb;
        } else if ("blue".equals(level) && "暴雨".equals(msgtype)) {
            return R.drawable.bylsb;
        } else if ("blue".equals(level) && "大风".equals(msgtype)) {
            return R.drawable.dflsb;
        } else if ("blue".equals(level) && "道路结冰".equals(msgtype)) {
            return R.drawable.dljblsb;
        } else if ("blue".equals(level) && "大雾".equals(msgtype)) {
            return R.drawable.dwlsb;
        } else if ("blue".equals(level) && "高温".equals(msgtype)) {
            return R.drawable.gwlsb;
        } else if ("blue".equals(level) && "寒潮".equals(msgtype)) {

            return R.drawable.hclsb;
        } else if ("blue".equals(level) && "雷电".equals(msgtype)) {
            return R.drawable.ldlsb;
        } else if ("blue".equals(level) && "霾".equals(msgtype)) {
            return R.drawable.mlsb;
        } else if ("blue".equals(level) && "沙尘暴".equals(msgtype)) {
            return R.drawable.scblsb;
        } else if ("blue".equals(level) && "台风".equals(msgtype)) {
            return R.drawable.tflsb;
        } else if ("blue".equals(level) && "霜冻".equals(msgtype)) {
            return R.drawable.xdlsb;
        } else if ("blue".equals(level) && "低温".equals(msgtype)) {
            return R.drawable.diwlsb;
        } else if ("blue".equals(level) && "雷暴大风".equals(msgtype)) {
            // 雷暴大风 has an icon at every level here, but getWaringGuideString has no branch for it.
            // That pair therefore yields a real icon together with an empty guide string.
            return R.drawable.lbdflsb;
        } else if ("unknown".equals(level) && "冰雹".equals(msgtype)) {
            return R.drawable.bblsb;
        } else if ("unknown".equals(level) && "暴雪".equals(msgtype)) {
            return R.drawable.bxlsb;
        } else if ("unknown".equals(level) && "暴雨".equals(msgtype)) {
            return R.drawable.bylsb;
        } else if ("unknown".equals(level) && "大风".equals(msgtype)) {
            return R.drawable.dflsb;
        } else if ("unknown".equals(level) && "道路结冰".equals(msgtype)) {
            return R.drawable.dljblsb;
        } else if ("unknown".equals(level) && "大雾".equals(msgtype)) {
            return R.drawable.dwlsb;
        } else if ("unknown".equals(level) && "干旱".equals(msgtype)) {
            return R.drawable.ghlsb;
        } else if ("unknown".equals(level) && "干热风".equals(msgtype)) {
            return R.drawable.grfls;
        } else if ("unknown".equals(level) && "高温".equals(msgtype)) {
            return R.drawable.gwlsb;
        } else if ("unknown".equals(level) && "寒潮".equals(msgtype)) {
            return R.drawable.hclsb;
        } else if ("unknown".equals(level) && "雷电".equals(msgtype)) {
            return R.drawable.ldlsb;
        } else if ("unknown".equals(level) && "霾".equals(msgtype)) {
            return R.drawable.mlsb;
        } else if ("unknown".equals(level) && "沙尘暴".equals(msgtype)) {
            return R.drawable.scblsb;
        } else if ("unknown".equals(level) && "台风".equals(msgtype)) {
            return R.drawable.tflsb;
        } else if ("unknown".equals(level) && "霜冻".equals(msgtype)) {
            return R.drawable.xdlsb;
        } else if ("unknown".equals(level) && "低温".equals(msgtype)) {
            return R.drawable.diwlsb;
        } else if ("unknown".equals(level) && "雷暴大风".equals(msgtype)) {
            return R.drawable.lbdflsb;
        } else if ("yellow".equals(level) && "冰雹".equals(msgtype)) {
            return R.drawable.bbhusb;
        } else if ("yellow".equals(level) && "暴雪".equals(msgtype)) {
            return R.drawable.bxhusb;
        } else if ("yellow".equals(level) && "暴雨".equals(msgtype)) {
            return R.drawable.byhusb;
        } else if ("yellow".equals(level) && "大风".equals(msgtype)) {
            return R.drawable.dfhusb;
        } else if ("yellow".equals(level) && "道路结冰".equals(msgtype)) {
            return R.drawable.dljbhusb;
        } else if ("yellow".equals(level) && "大雾".equals(msgtype)) {
            return R.drawable.dwhusb;
        } else if ("yellow".equals(level) && "干旱".equals(msgtype)) {
            return R.drawable.ghhusb;
        } else if ("yellow".equals(level) && "干热风".equals(msgtype)) {
            return R.drawable.grfhuangs;
        } else if ("yellow".equals(level) && "高温".equals(msgtype)) {
            return R.drawable.gwhusb;
        } else if ("yellow".equals(level) && "寒潮".equals(msgtype)) {
            return R.drawable.hchusb;
        } else if ("yellow".equals(level) && "雷电".equals(msgtype)) {
            return R.drawable.ldhusb;
        } else if ("yellow".equals(level) && "霾".equals(msgtype)) {
            return R.drawable.mhusb;
        } else if ("yellow".equals(level) && "沙尘暴".equals(msgtype)) {
            return R.drawable.scbhusb;
        } else if ("yellow".equals(level) && "台风".equals(msgtype)) {
            return R.drawable.tfhusb;
        } else if ("yellow".equals(level) && "霜冻".equals(msgtype)) {
            return R.drawable.xdhusb;
        } else if ("yellow".equals(level) && "低温".equals(msgtype)) {
            return R.drawable.diwhusb;
        } else if ("yellow".equals(level) && "雷暴大风".equals(msgtype)) {
            return R.drawable.lbdfhusb;
        } else if ("orange".equals(level) && "冰雹".equals(msgtype)) {
            return R.drawable.bbcsb;
        } else if ("orange".equals(level) && "暴雪".equals(msgtype)) {
            return R.drawable.bxcsb;
        } else if ("orange".equals(level) && "暴雨".equals(msgtype)) {
            return R.drawable.bycsb;
        } else if ("orange".equals(level) && "大风".equals(msgtype)) {
            return R.drawable.dfcsb;
        } else if ("orange".equals(level) && "道路结冰".equals(msgtype)) {
            return R.drawable.dljbcsb;
        } else if ("orange".equals(level) && "大雾".equals(msgtype)) {
            return R.drawable.dwcsb;
        } else if ("orange".equals(level) && "干旱".equals(msgtype)) {
            return R.drawable.ghcsb;
        } else if ("orange".equals(level) && "干热风".equals(msgtype)) {
            return R.drawable.grfcs;
        } else if ("orange".equals(level) && "高温".equals(msgtype)) {
            return R.drawable.gwcsb;
        } else if ("orange".equals(level) && "寒潮".equals(msgtype)) {
            return R.drawable.hccsb;
        } else if ("orange".equals(level) && "雷电".equals(msgtype)) {
            return R.drawable.ldcsb;
        } else if ("orange".equals(level) && "霾".equals(msgtype)) {
            return R.drawable.mcsb;
        } else if ("orange".equals(level) && "沙尘暴".equals(msgtype)) {
            return R.drawable.scbcsb;
        } else if ("orange".equals(level) && "台风".equals(msgtype)) {
            return R.drawable.tfcsb;
        } else if ("orange".equals(level) && "霜冻".equals(msgtype)) {
            return R.drawable.xdcsb;
        } else if ("orange".equals(level) && "低温".equals(msgtype)) {
            return R.drawable.diwcsb;
        } else if ("orange".equals(level) && "雷暴大风".equals(msgtype)) {
            return R.drawable.lbdfcsb;
        } else if ("red".equals(level) && "冰雹".equals(msgtype)) {
            return R.drawable.bbhsb;
        } else if ("red".equals(level) && "暴雪".equals(msgtype)) {
            return R.drawable.bxhsb;
        } else if ("red".equals(level) && "暴雨".equals(msgtype)) {
            return R.drawable.byhsb;
        } else if ("red".equals(level) && "大风".equals(msgtype)) {
            return R.drawable.dfhsb;
        } else if ("red".equals(level) && "道路结冰".equals(msgtype)) {
            return R.drawable.dljbhsb;
        } else if ("red".equals(level) && "大雾".equals(msgtype)) {
            return R.drawable.dwhsb;
        } else if ("red".equals(level) && "干旱".equals(msgtype)) {
            return R.drawable.ghhsb;
        } else if ("red".equals(level) && "干热风".equals(msgtype)) {
            return R.drawable.grfhs;
        } else if ("red".equals(level) && "高温".equals(msgtype)) {
            return R.drawable.gwhsb;
        } else if ("red".equals(level) && "寒潮".equals(msgtype)) {
            return R.drawable.hchsb;
        } else if ("red".equals(level) && "雷电".equals(msgtype)) {
            return R.drawable.ldhsb;
        } else if ("red".equals(level) && "霾".equals(msgtype)) {
            return R.drawable.mhsb;
        } else if ("red".equals(level) && "沙尘暴".equals(msgtype)) {
            return R.drawable.scbhsb;
        } else if ("red".equals(level) && "台风".equals(msgtype)) {
            return R.drawable.tfhsb;
        } else if ("red".equals(level) && "霜冻".equals(msgtype)) {
            return R.drawable.xdhsb;
        } else if ("red".equals(level) && "低温".equals(msgtype)) {
            return R.drawable.diwhsb;
        } else if ("red".equals(level) && "雷暴大风".equals(msgtype)) {
            return R.drawable.lbdfhsb;
        }
        // Reached for any level other than the five listed, any type other than the seventeen
        // listed, a null argument, or a string that differs in case or spacing, such as "Blue" or
        // "blue ". The method never signals a miss, so a caller that must detect an unmatched pair
        // has to compare the result against R.drawable.other.
        return R.drawable.other;
    }


    /**
     * 根据预警级别和预警类型返回具体指引
     *
     * @return 指引文本；部分组合为"无"，未列出的组合为空字符串
     */
    public static String getWaringGuideString(String level, String msgtype) {
        // 空分支的组合保留默认值"无"，未列出的组合返回空字符串
        String result = "无";
        // This empty branch and the other empty ones leave result as "无". Across the levels they
        // cover blue 冰雹, 道路结冰, 大雾, 干旱, 干热风, 高温, 雷电, 霾 and 沙尘暴; yellow 冰雹, 干旱 and 干热风; orange 干热风;
        // and red 干热风, 霾 and 霜冻. Deleting one of these branches would send its pair to the final
        // else and change the answer from "无" to an empty string.
        if ("blue".equals(level) && "冰雹".equals(msgtype)) {
        } else if ("blue".equals(level) && "暴雪".equals(msgtype)) {
            // Each text is a concatenation of string literals, which Java folds into one constant
            // at compile time, so no joining happens at run time. The "\n" separators put each
            // following numbered step on a new line. In this text the lines after the first begin
            // with a space, and that space is part of the returned string.
            result = "1.政府及有关部门按照职责做好防雪灾和防冻害准备工作；\n" +
                    " 2.交通、铁路、电力、通信等部门应当进行道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                    " 3.行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施；\n" +
                    " 4.农牧区和种养殖业要储备饲料，做好防雪灾和防冻害准备；\n" +
                    " 5.加固棚架等易被雪压的临时搭建物。";
        } else if ("blue".equals(level) && "暴雨".equals(msgtype)) {
            // The last step of each text ends without a trailing newline, so a caller that appends
            // more text after the guide must add its own separator.
            result = "1.政府及相关部门按照职责做好防暴雨准备工作；\n" +
                    "2.学校、幼儿园采取适当措施，保证学生和幼儿安全；\n" +
                    "3.驾驶人员应当注意道路积水和交通阻塞，确保安全；\n" +
                    "4.检查城市、农田、鱼塘排水系统，做好排涝准备。";
        } else if ("blue".equals(level) && "大风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防大风工作；\n" +
                    "2.关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                    "3. 相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等；\n" +
                    "4.行人注意尽量少骑自行车，刮风时不要在广告牌、临时搭建物等下面逗留；\n" +
                    "5.有关部门和单位注意森林、草原等防火。";
        } else if ("blue".equals(level) && "道路结冰".equals(msgtype)) {
        } else if ("blue".equals(level) && "大雾".equals(msgtype)) {
        } else if ("blue".equals(level) && "干旱".equals(msgtype)) {
        } else if ("blue".equals(level) && "干热风".equals(msgtype)) {
        } else if ("blue".equals(level) && "高温".equals(msgtype)) {
        } else if ("blue".equals(level) && "寒潮".equals(msgtype)) {
            result = "1.政府及有关部门按照职责做好防寒潮准备工作；\n" +
                    "2.注意添衣保暖；\n" +
                    "3.对热带作物、水产品采取一定的防护措施；\n" +
                    "4.做好防风准备工作。";
        } else if ("blue".equals(level) && "雷电".equals(msgtype)) {
        } else if ("blue".equals(level) && "霾".equals(msgtype)) {
        } else if ("blue".equals(level) && "沙尘暴".equals(msgtype)) {
        } else if ("blue".equals(level) && "台风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防台风准备工作；\n" +
                    "2.停止露天集体活动和高空等户外危险作业；\n" +
                    "3.相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等；\n" +
                    "4.加固门窗、围板、棚架、广告牌等易被风吹动的搭建物,切断危险的室外电源。";
        } else if ("blue".equals(level) && "霜冻".equals(msgtype)) {
            result = "1.政府及农林主管部门按照职责做好防霜冻准备工作；\n" +
                    "2.对农作物、蔬菜、花卉、瓜果、林业育种要采取一定的防护措施；\n" +
                    "3.农村基层组织和农户要关注当地霜冻预警信息，以便采取措施加强防护。";
        } else if ("blue".equals(level) && "低温".equals(msgtype)) {
            result = "1.政府部门按照职责做好防低温准备工作；\n" +
                    "2.对农作物、蔬菜、花卉、瓜果、林业育种要采取一定的防护措施，妥善安置易受低温影响的室外物品；\n" +
                    "3.人员要注意添衣保暖，以便采取措施加强防护。";
        } else if ("yellow".equals(level) && "冰雹".equals(msgtype)) {
        } else if ("yellow".equals(level) && "暴雪".equals(msgtype)) {
            // Yellow is the first level with text for 道路结冰, 大雾, 高温, 雷电, 霾 and 沙尘暴; at blue those
            // same types return "无".
            result = "1.政府及相关部门按照职责落实防雪灾和防冻害措施；\n" +
                    "2.交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                    "3.行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施；\n" +
                    "4.农牧区和种养殖业要备足饲料，做好防雪灾和防冻害准备；\n" +
                    "5.加固棚架等易被雪压的临时搭建物。";
        } else if ("yellow".equals(level) && "暴雨".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防暴雨工作；\n" +
                    "2.交通管理部门应当根据路况在强降雨路段采取交通管制措施，在积水路段实行交通引导；\n" +
                    "3.切断低洼地带有危险的室外电源，暂停在空旷地方的户外作业，转移危险地带人员和危房居民到安全场所避雨；\n" +
                    "4.检查城市、农田、鱼塘排水系统，采取必要的排涝措施。";
        } else if ("yellow".equals(level) && "大风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防大风工作；\n" +
                    "2.停止露天活动和高空等户外危险作业，危险地带人员和危房居民尽量转到避风场所避风；\n" +
                    "3.相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                    "4.切断户外危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                    "5.机场、高速公路等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。";
        } else if ("yellow".equals(level) && "道路结冰".equals(msgtype)) {
            // From yellow upward, the 道路结冰 texts keep three steps, and the wording of the first
            // step escalates with the level: preparation at yellow, emergency work at orange,
            // emergency and rescue work at red.
            result = "1.交通、公安等部门要按照职责做好道路结冰应对准备工作；\n" +
                    "2.驾驶人员应当注意路况，安全行驶；\n" +
                    "3.行人外出尽量少骑自行车，注意防滑。";
        } else if ("yellow".equals(level) && "大雾".equals(msgtype)) {
            result = "1.有关部门和单位按照职责做好防雾准备工作；\n" +
                    "2.机场、高速公路、轮渡码头等单位加强交通管理，保障安全；\n" +
                    "3.驾驶人员注意雾的变化，小心驾驶；\n" +
                    "4.户外活动注意安全。";
        } else if ("yellow".equals(level) && "干旱".equals(msgtype)) {
        } else if ("yellow".equals(level) && "干热风".equals(msgtype)) {
        } else if ("yellow".equals(level) && "高温".equals(msgtype)) {
            result = "1.有关部门和单位按照职责做好防暑降温准备工作；\n" +
                    "2.午后尽量减少户外活动；\n" +
                    "3.对老、弱、病、幼人群提供防暑降温指导；\n" +
                    "4.高温条件下作业和白天需要长时间进行户外露天作业的人员应当采取必要的防护措施。";
        } else if ("yellow".equals(level) && "寒潮".equals(msgtype)) {
            result = "1.政府及有关部门按照职责做好防寒潮工作；\n" +
                    "2.注意添衣保暖，照顾好老、弱、病人；\n" +
                    "3.对牲畜、家禽和热带、亚热带水果及有关水产品、农作物等采取防寒措施；\n" +
                    "4.做好防风工作。";
        } else if ("yellow".equals(level) && "雷电".equals(msgtype)) {
            // This text has only two numbered steps. Across all texts the count runs from two to
            // five, so code that splits or displays the steps must not assume a fixed number.
            result = "1.政府及相关部门按照职责做好防雷工作；\n" +
                    "2.密切关注天气，尽量避免户外活动。";
        } else if ("yellow".equals(level) && "霾".equals(msgtype)) {
            result = "1.驾驶人员小心驾驶；\n" +
                    "2.因空气质量明显降低，人员需适当防护；\n" +
                    "3.呼吸道疾病患者尽量减少外出，外出时可带上口罩。";
        } else if ("yellow".equals(level) && "沙尘暴".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防沙尘暴工作；\n" +
                    "2.关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资，做好精密仪器的密封工作；\n" +
                    "3.注意携带口罩、纱巾等防尘用品，以免沙尘对眼睛和呼吸道造成损伤；\n" +
                    "4.呼吸道疾病患者、对风沙较敏感人员不要到室外活动。";
        } else if ("yellow".equals(level) && "台风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防台风应急准备工作；\n" +
                    "2.停止室内外大型集会和高空等户外危险作业；\n" +
                    "3.相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                    "4.加固或者拆除易被风吹动的搭建物,人员切勿随意外出，确保老人小孩留在家中最安全的地方，危房人员及时转移。";
        } else if ("yellow".equals(level) && "霜冻".equals(msgtype)) {
            result = "1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                    "2.农村基层组织要广泛发动群众，防灾抗灾；\n" +
                    "3.对农作物、林业育种要积极采取田间灌溉等防霜冻、冰冻措施，尽量减少损失；\n" +
                    "4.对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等措施，减轻冻害。";
        } else if ("yellow".equals(level) && "低温".equals(msgtype)) {
            // The yellow, orange and red 低温 branches return identical literals. They are separate
            // strings in separate branches, so changing the wording for one level does not change
            // the others; each must be edited on its own.
            result = "1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                    "2.做好人员（尤其是老弱病人）的防寒保暖工作；做好牲畜、家禽的防寒工作；\n" +
                    "3.对热带、亚热带水果及有关水产、农作物等种养品种采取防寒措施，尽量减少损失；";
        } else if ("orange".equals(level) && "冰雹".equals(msgtype)) {
            // Orange is the first level with text for 冰雹, because blue and yellow 冰雹 fall into
            // empty branches and return "无". Red 冰雹 repeats the same five steps with stronger
            // wording in the first two.
            result = "1.政府及相关部门按照职责做好防冰雹的应急工作；\n" +
                    "2.气象部门做好人工防雹作业准备并择机进行作业；<br />" +
                    "3.户外行人立即到安全的地方暂避；\n" +
                    "4.驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备；\n" +
                    "5.注意防御冰雹天气伴随的雷电灾害。";
        } else if ("orange".equals(level) && "暴雪".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防雪灾和防冻害的应急工作；\n" +
                    "2.交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                    "3.减少不必要的户外活动；\n" +
                    "4.加固棚架等易被雪压的临时搭建物，将户外牲畜赶入棚圈喂养。";
        } else if ("orange".equals(level) && "暴雨".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防暴雨应急工作；\n" +
                    "2.切断有危险的室外电源，暂停户外作业；\n" +
                    "3.处于危险地带的单位应当停课、停业，采取专门措施保护已到校学生、幼儿和其他上班人员的安全；\n" +
                    "4.做好城市、农田的排涝，注意防范可能引发的山洪、滑坡、泥石流等灾害。";
        } else if ("orange".equals(level) && "大风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防大风应急工作；\n" +
                    "2.房屋抗风能力较弱的中小学校和单位应当停课、停业，人员减少外出；\n" +
                    "3.相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                    "4.切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                    "5.机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。";
        } else if ("orange".equals(level) && "道路结冰".equals(msgtype)) {
            result = "1.交通、公安等部门要按照职责做好道路结冰应急工作；\n" +
                    "2.驾驶人员必须采取防滑措施，听从指挥，慢速行使；\n" +
                    "3.行人出门注意防滑。";
        } else if ("orange".equals(level) && "大雾".equals(msgtype)) {
            result = "1.有关部门和单位按照职责做好防雾工作；\n" +
                    "2.机场、高速公路、轮渡码头等单位加强调度指挥；\n" +
                    "3.驾驶人员必须严格控制车、船的行进速度；\n" +
                    "4.减少户外活动。";
        } else if ("orange".equals(level) && "干旱".equals(msgtype)) {
            // 干旱 gets text only at orange and red; at blue and yellow it returns "无". 干热风 never
            // gets text at any of the four levels.
            result = "1.有关部门和单位按照职责做好防御干旱的应急工作；\n" +
                    "2.有关部门启用应急备用水源，调度辖区内一切可用水源，优先保障城乡居民生活用水和牲畜饮水；\n" +
                    "3.压减城镇供水指标，优先经济作物灌溉用水，限制大量农业灌溉用水；\n" +
                    "4.限制非生产性高耗水及服务业用水，限制排放工业污水；\n" +
                    "5.气象部门适时进行人工增雨作业。";
        } else if ("orange".equals(level) && "干热风".equals(msgtype)) {
        } else if ("orange".equals(level) && "高温".equals(msgtype)) {
            // The 高温 texts appear at yellow, orange and red, each with four steps. Blue 高温 has no
            // text and returns "无".
            result = "1.有关部门和单位按照职责落实防暑降温保障措施；\n" +
                    "2.尽量避免在高温时段进行户外活动，高温条件下作业的人员应当缩短连续工作时间；\n" +
                    "3.对老、弱、病、幼人群提供防暑降温指导，并采取必要的防护措施；\n" +
                    "4.有关部门和单位应当注意防范因用电量过高，以及电线、变压器等电力负载过大而引发的火灾。";
        } else if ("orange".equals(level) && "寒潮".equals(msgtype)) {
            result = "1.政府及有关部门按照职责做好防寒潮应急工作；\n" +
                    "2.注意防寒保暖；\n" +
                    "3.农业、水产业、畜牧业等要积极采取防霜冻、冰冻等防寒措施，尽量减少损失；\n" +
                    "4.做好防风工作。";
        } else if ("orange".equals(level) && "雷电".equals(msgtype)) {
            result = "1.政府及相关部门按照职责落实防雷应急措施；\n" +
                    "2.人员应当留在室内，并关好门窗；\n" +
                    "3.户外人员应当躲入有防雷设施的建筑物或者汽车内；\n" +
                    "4.切断危险电源，不要在树下、电杆下、塔吊下避雨；\n" +
                    "5.在空旷场地不要打伞，不要把农具、羽毛球拍、高尔夫球杆等扛在肩上。";
        } else if ("orange".equals(level) && "霾".equals(msgtype)) {
            result = "1.机场、高速公路、轮渡码头等单位加强交通管理，保障安全；\n" +
                    "2.驾驶人员谨慎驾驶；\n" +
                    "3.空气质量差，人员需适当防护；\n" +
                    "4.人员减少户外活动，呼吸道疾病患者尽量避免外出，外出时可带上口罩。";
        } else if ("orange".equals(level) && "沙尘暴".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防沙尘暴应急工作；\n" +
                    "2.停止露天活动和高空、水上等户外危险作业；\n" +
                    "3.机场、铁路、高速公路等单位做好交通安全的防护措施，驾驶人员注意沙尘暴变化，小心驾驶；\n" +
                    "4.行人注意尽量少骑自行车，户外人员应当戴好口罩、纱巾等防尘用品，注意交通安全。";
        } else if ("orange".equals(level) && "台风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防台风抢险应急工作；\n" +
                    "2.停止室内外大型集会、停课、停业（除特殊行业外）；\n" +
                    "3.相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                    "4.加固或者拆除易被风吹动的搭建物,人员应当尽可能待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移；\n" +
                    "5.相关地区应当注意防范强降水可能引发的山洪、地质灾害。";
        } else if ("orange".equals(level) && "霜冻".equals(msgtype)) {
            result = "1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                    "2.农村基层组织要广泛发动群众，防灾抗灾；\n" +
                    "3.对农作物、蔬菜、花卉、瓜果、林业育种要采取积极的应对措施，尽量减少损失。";
        } else if ("orange".equals(level) && "低温".equals(msgtype)) {
            result = "1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                    "2.做好人员（尤其是老弱病人）的防寒保暖工作；做好牲畜、家禽的防寒工作；\n" +
                    "3.对热带、亚热带水果及有关水产、农作物等种养品种采取防寒措施，尽量减少损失；";
        } else if ("red".equals(level) && "冰雹".equals(msgtype)) {
            // Red-level texts are chosen only when level equals "red" exactly. A level of
            // "unknown" or any other value never reaches these branches, even though the icon
            // lookup accepts "unknown".
            result = "1.政府及相关部门按照职责做好防冰雹的应急和抢险工作；\n" +
                    "2.气象部门适时开展人工防雹作业；\n" +
                    "3.户外行人立即到安全的地方暂避；\n" +
                    "4.驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备；\n" +
                    "5.注意防御冰雹天气伴随的雷电灾害。";
        } else if ("red".equals(level) && "暴雪".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防雪灾和防冻害的应急和抢险工作；\n" +
                    "2.必要时停课、停业（除特殊行业外）；\n" +
                    "3.必要时飞机暂停起降，火车暂停运行，高速公路暂时封闭；\n" +
                    "4.做好牧区等救灾救济工作。";
        } else if ("red".equals(level) && "暴雨".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防暴雨应急和抢险工作；\n" +
                    "2.停止集会、停课、停业（除特殊行业外）；\n" +
                    "3.做好山洪、滑坡、泥石流等灾害的防御和抢险工作。";
        } else if ("red".equals(level) && "大风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防大风应急和抢险工作；\n" +
                    "2.人员应当尽可能停留在防风安全的地方，不要随意外出；\n" +
                    "3.回港避风的船舶要视情况采取积极措施，妥善安排人员留守或者转移到安全地带；\n" +
                    "4.切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                    "5.机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。";
        } else if ("red".equals(level) && "道路结冰".equals(msgtype)) {
            result = "1.交通、公安等部门做好道路结冰应急和抢险工作；\n" +
                    "2.交通、公安等部门注意指挥和疏导行驶车辆，必要时关闭结冰道路交通；\n" +
                    "3.人员尽量减少外出。";
        } else if ("red".equals(level) && "大雾".equals(msgtype)) {
            result = "1.有关部门和单位按照职责做好防雾应急工作；\n" +
                    "2.有关单位按照行业规定适时采取交通安全管制措施，如机场暂停飞机起降，高速公路暂时封闭，轮渡暂时停航等；\n" +
                    "3.驾驶人员根据雾天行驶规定，采取雾天预防措施，根据环境条件采取合理行驶方式，并尽快寻找安全停放区域停靠；\n" +
                    "4.不要进行户外活动。";
        } else if ("red".equals(level) && "干旱".equals(msgtype)) {
            // Red 干旱 keeps the same five-step outline as the orange text above. Each of its steps
            // states a stronger measure, for example limiting supply where the orange text
            // restricts it.
            result = "1.有关部门和单位按照职责做好防御干旱的应急和救灾工作；\n" +
                    "2.各级政府和有关部门启动远距离调水等应急供水方案，采取提外水、打深井、车载送水等多种手段，确保城乡居民生活和牲畜饮水；\n" +
                    "3.限时或者限量供应城镇居民生活用水，缩小或者阶段性停止农业灌溉供水；\n" +
                    "4.严禁非生产性高耗水及服务业用水，暂停排放工业污水；\n" +
                    "5.气象部门适时加大人工增雨作业力度。";
        } else if ("red".equals(level) && "干热风".equals(msgtype)) {
        } else if ("red".equals(level) && "高温".equals(msgtype)) {
            result = "1.有关部门和单位按照职责采取防暑降温应急措施；\n" +
                    "2.停止户外露天作业（除特殊行业外）；\n" +
                    "3.对老、弱、病、幼人群采取保护措施；\n" +
                    "4.有关部门和单位要特别注意防火";
        } else if ("red".equals(level) && "寒潮".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防寒潮的应急和抢险工作；\n" +
                    "2.注意防寒保暖；\n" +
                    "3.农业、水产业、畜牧业等要积极采取防霜冻、冰冻等防寒措施，尽量减少损失；\n" +
                    "4.做好防风工作。";
        } else if ("red".equals(level) && "雷电".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防雷应急抢险工作；\n" +
                    "2.人员应当尽量躲入有防雷设施的建筑物或者汽车内，并关好门窗；\n" +
                    "3.切勿接触天线、水管、铁丝网、金属门窗、建筑物外墙，远离电线等带电设备和其他类似金属装置；\n" +
                    "4.尽量不要使用无防雷装置或者防雷装置不完备的电视、电话等电器；\n" +
                    "5.密切注意雷电预警信息的发布。";
        } else if ("red".equals(level) && "霾".equals(msgtype)) {
        } else if ("red".equals(level) && "沙尘暴".equals(msgtype)) {
            // Red 沙尘暴 has text, while red 霾 just before it is an empty branch. So at red, ("red",
            // "沙尘暴") returns four steps and ("red", "霾") returns "无".
            result = "1.政府及相关部门按照职责做好防沙尘暴应急抢险工作；\n" +
                    "2.人员应当留在防风、防尘的地方，不要在户外活动；<br />" +
                    "3.学校、幼儿园推迟上学或者放学，直至特强沙尘暴结束；\n" +
                    "4.飞机暂停起降，火车暂停运行，高速公路暂时封闭。";
        } else if ("red".equals(level) && "台风".equals(msgtype)) {
            result = "1.政府及相关部门按照职责做好防台风应急和抢险工作；\n" +
                    "2.停止集会、停课、停业（除特殊行业外）；\n" +
                    "3.回港避风的船舶要视情况采取积极措施，妥善安排人员留守或者转移到安全地带；\n" +
                    "4.加固或者拆除易被风吹动的搭建物, 人员应当待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移；\n" +
                    "5.相关地区应当注意防范强降水可能引发的山洪、地质灾害。";
        } else if ("red".equals(level) && "霜冻".equals(msgtype)) {
        } else if ("red".equals(level) && "低温".equals(msgtype)) {
            // This is the last matched branch. Any pair that gets past it unmatched goes to the
            // else below, never to the "无" default.
            result = "1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                    "2.做好人员（尤其是老弱病人）的防寒保暖工作；做好牲畜、家禽的防寒工作；\n" +
                    "3.对热带、亚热带水果及有关水产、农作物等种养品种采取防寒措施，尽量减少损失；";
        } else {
            // The final else catches level "unknown", 雷暴大风 at any level, any level or type outside
            // the listed sets, null arguments and case variants, and replaces the "无" default with
            // an empty string. For example, ("unknown", "暴雨") has the icon R.drawable.bylsb but an
            // empty guide, while ("red", "霾") gives "无".
            result = "";
        }
        // result is always either "无", the empty string or one of the literal texts, and never
        // null, so callers can use string methods on it directly. To tell "no advice for a known
        // pair" apart from "unknown pair", compare against "无" and "" separately.
        return result;
    }


}
