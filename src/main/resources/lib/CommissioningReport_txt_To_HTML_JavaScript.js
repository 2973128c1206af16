// Commissioning report (HTMLGenerator): the index links (ids = report time stamps) show the
// report's "Summary_<id>" and "Details_<id>" sections; "Show All" shows every section.

function reportSections() {
    var sections = [];
    var divs = document.getElementById("contentDiv").getElementsByTagName("div");
    for (var i = 0; i < divs.length; i++) {
        if (divs[i].id.indexOf("Summary_") == 0 || divs[i].id.indexOf("Details_") == 0) {
            sections.push(divs[i]);
        }
    }
    return sections;
}

function showSections(id) {
    var sections = reportSections();
    for (var i = 0; i < sections.length; i++) {
        var shown = (id == null) || sections[i].id == "Summary_" + id || sections[i].id == "Details_" + id;
        sections[i].style.display = shown ? "block" : "none";
    }
}

function navigateTo(link) {
    showSections(link.id);
    document.getElementById("contentDiv").scrollTop = 0;
}

function showAllReport() {
    showSections(null);
}

function sortNavigationBar(link) {
    var summaryDiv = document.getElementById("summaryDiv");
    var tables = summaryDiv.getElementsByTagName("table");
    for (var i = tables.length - 2; i >= 0; i--) {
        summaryDiv.appendChild(tables[i]);
    }
    link.innerHTML = (link.innerHTML == "Sort descending") ? "Sort ascending" : "Sort descending";
}

function resize() {
    var height = (window.innerHeight || document.documentElement.clientHeight) - 90;
    if (height > 100) {
        document.getElementById("summaryDiv").style.height = height + "px";
        document.getElementById("contentDiv").style.height = height + "px";
    }
}

function onLoad() {
    resize();
    var links = document.getElementById("summaryDiv").getElementsByTagName("a");
    if (links.length > 0) {
        navigateTo(links[0]);
    }
}
